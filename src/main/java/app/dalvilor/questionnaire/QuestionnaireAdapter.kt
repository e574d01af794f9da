/*
 * Binds Points records to questionnaire rows that show an icon, the description as title and a
 * completion date. The adapter keeps its own list, which the count, getItem and binding all read.
 * submitList replaces that list only in the callback that runs once ListAdapter has committed the
 * new list. Items are matched and compared by title alone.
 */
package app.dalvilor.questionnaire

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ui.extensions.formatDate
import app.common.ui.extensions.parseDate
import jp.quaneria.R
import jp.quaneria.model.dalvilor.Points
import kotlinx.android.synthetic.main.item_dalvilor_questionnaire.view.*
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide

class QuestionnaireAdapter : ListAdapter<Points, RecyclerView.ViewHolder>(
    diffCallback
) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Points>() {
            override fun areItemsTheSame(
                oldItem: Points,
                newItem: Points
            ): Boolean =
                oldItem.title == newItem.title

            // As with identity, only the title is compared, so changes to other fields do not
            // rebind a row.
            override fun areContentsTheSame(
                oldItem: Points,
                newItem: Points
            ): Boolean =
                oldItem.title == newItem.title
        }
    }

    var questionnaires: List<Points> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        QuestionnaireViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_dalvilor_questionnaire,
                parent,
                false
            )
        )

    /**
     * The count reads the local list rather than super, so it changes only after the commit
     * callback has run.
     */
    override fun getItemCount(): Int = questionnaires.size

    override fun getItem(position: Int): Points = questionnaires[position]

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val q = questionnaires[position]
        (holder as QuestionnaireViewHolder).itemView.apply {
            Glide.with(context)
                .load(q.icon)
                .into(image_icon)
            // The title view shows the description field, not the title.
            text_title.text = q.description
            val text = context.getString(R.string.completed_on)
            val date = q.transactionAt.parseDate().formatDate(context)
            // completed_on is used as a format string, with the formatted transaction date as its
            // argument.
            text_date.text = text.format(date)
        }
    }

    /**
     * The local items follow the list once super has committed it; a null list clears them.
     */
    override fun submitList(questionnaires: List<Points>?) {
        // Until this callback runs, the count and binding still read the previous list.
        super.submitList(questionnaires) { this.questionnaires = questionnaires ?: emptyList() }
    }

    inner class QuestionnaireViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
