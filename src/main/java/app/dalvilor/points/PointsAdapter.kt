/*
 * Binds a list of Points records to rows that show an icon, title, description, date and amount,
 * with ListAdapter working out the changes between submitted lists. Rows are inflated from
 * item_dalvilor_points and bound from the list that super has committed. submitList also keeps a
 * local copy of the last non-null list. The diff callback compares only titles.
 */
package app.dalvilor.points

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ui.extensions.formatDate
import app.common.ui.extensions.parseDate
import jp.quaneria.R
import jp.quaneria.model.dalvilor.Points
import kotlinx.android.synthetic.main.item_dalvilor_points.view.*
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide

class PointsAdapter : ListAdapter<Points, RecyclerView.ViewHolder>(
    diffCallback
) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Points>() {
            override fun areItemsTheSame(
                oldItem: Points,
                newItem: Points
            ): Boolean = oldItem.title == newItem.title

            // Content equality also uses only the title, so an item whose title stays the same is
            // not rebound when its amount, date or other fields change.
            override fun areContentsTheSame(
                oldItem: Points,
                newItem: Points
            ): Boolean = oldItem.title == newItem.title
        }
    }

    /**
     * This local copy is replaced only by a non-null list. The item count and binding follow the
     * list committed by super.
     */
    var points: List<Points> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        PointsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_dalvilor_points,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = super.getItemCount()

    override fun getItem(position: Int): Points = super.getItem(position)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The item comes from super's committed list, not from the local points copy.
        val point = getItem(position)
        (holder as PointsViewHolder).itemView.apply {
            Glide.with(context)
                .load(point.icon)
                .into(image_icon)
            text_title.text = point.title
            text_subtitle.text = point.description
            text_date.text = point.transactionAt.parseDate().formatDate(context)
            // For an amount of 120 this gives "120 " followed by the points string.
            val amount = ("%d " + context.getString(R.string.points)).format(point.amount)
            // Consumed and earned amounts go to separate views, and exactly one of the two is
            // visible in each row.
            text_amount_consume.run {
                text = amount
                visibility = if (point.consume) View.VISIBLE else View.GONE
            }
            text_amount.run {
                text = amount
                visibility = if (point.consume) View.GONE else View.VISIBLE
            }
        }
    }

    override fun submitList(points: List<Points>?) {
        points?.let { ps -> this.points = ps }
        // super still receives null, which clears the shown list while the local copy keeps its
        // last value.
        super.submitList(points)
    }

    inner class PointsViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
