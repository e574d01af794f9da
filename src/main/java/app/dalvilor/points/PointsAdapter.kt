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
import o0.v.d.q_2
import o0.v.d.x

class PointsAdapter : x<Points, RecyclerView.d0>(
    diffCallback
) {
    companion object {
        /**
         * Identity and content are both judged by title alone. Two entries with the same title
         * count as one unchanged item.
         */
        val diffCallback = object : q_2.d<Points>() {
            override fun a(
                oldItem: Points,
                newItem: Points
            ): Boolean = oldItem.title == newItem.title

            override fun b(
                oldItem: Points,
                newItem: Points
            ): Boolean = oldItem.title == newItem.title
        }
    }

    /**
     * This local copy drives the item count and binding, and it is replaced only by a non-null
     * list.
     */
    var points: List<Points> = emptyList()

    override fun a(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.d0 =
        PointsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_dalvilor_points,
                parent,
                false
            )
        )

    override fun b(): Int = points.size

    override fun c(position: Int): Points = points[position]

    override fun a(
        holder: RecyclerView.d0,
        position: Int
    ) {
        val point = points[position]
        (holder as PointsViewHolder).a_5.apply {
            q0.c.a.c.d(context)
                .a(point.icon)
                .a(image_icon)
            text_title.text = point.title
            text_subtitle.text = point.description
            text_date.text = point.transactionAt.parseDate().formatDate(context)
            // For amount 120 this gives "120 " followed by the points string.
            val amount = ("%d " + context.getString(R.string.points)).format(point.amount)
            // Holders are recycled, so both amount views get a visibility on every bind. consume
            // decides which one of them is shown.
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

    /**
     * A null list keeps the previous local items, while super still receives null.
     */
    override fun a(points: List<Points>?) {
        points?.let { ps -> this.points = ps }
        super.a(points)
    }

    inner class PointsViewHolder(view: View) : RecyclerView.d0(view)
}
