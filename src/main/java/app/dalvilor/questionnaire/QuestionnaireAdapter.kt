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
import o0.v.d.q_2
import o0.v.d.x

class QuestionnaireAdapter : x<Points, RecyclerView.d0>(
    diffCallback
) {
    companion object {
        /**
         * As in PointsAdapter, title alone decides both identity and content.
         */
        val diffCallback = object : q_2.d<Points>() {
            override fun a(
                oldItem: Points,
                newItem: Points
            ): Boolean =
                oldItem.title == newItem.title

            override fun b(
                oldItem: Points,
                newItem: Points
            ): Boolean =
                oldItem.title == newItem.title
        }
    }

    var questionnaires: List<Points> = emptyList()

    override fun a(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.d0 =
        QuestionnaireViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_dalvilor_questionnaire,
                parent,
                false
            )
        )

    override fun b(): Int = questionnaires.size

    override fun c(position: Int): Points = questionnaires[position]

    override fun a(
        holder: RecyclerView.d0,
        position: Int
    ) {
        val q = questionnaires[position]
        (holder as QuestionnaireViewHolder).a_5.apply {
            q0.c.a.c.d(context)
                .a(q.icon)
                .a(image_icon)
            // The title view shows the description field, not title.
            text_title.text = q.description
            val text = context.getString(R.string.completed_on)
            val date = q.transactionAt.parseDate().formatDate(context)
            // completed_on needs one format specifier to hold the date. String.format ignores
            // extra arguments, so without one the date is dropped.
            text_date.text = text.format(date)
        }
    }

    /**
     * A null list leaves the previous local items in place, though super is given null.
     */
    override fun a(questionnaires: List<Points>?) {
        questionnaires?.let { qs -> this.questionnaires = qs }
        super.a(questionnaires)
    }

    inner class QuestionnaireViewHolder(view: View) : RecyclerView.d0(view)
}
