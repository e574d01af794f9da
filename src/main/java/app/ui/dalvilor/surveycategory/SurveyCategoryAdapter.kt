/*
 * Shows survey entries as rows in a RecyclerView. Lists go to ListAdapter's diffing, which matches
 * rows by title. The adapter then counts and binds from its own copy, taken when each list is
 * committed. Each bound row shows a title, an optional availability date and an icon loaded with
 * Glide. It also shows one of three states: completed, in progress with a percentage, or points to
 * earn. A debounced click reports the bound survey to onItemClick.
 */
package app.ui.dalvilor.surveycategory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import com.bumptech.glide.Glide
import io.reactivex.disposables.CompositeDisposable
import jp.quaneria.R
import jp.quaneria.data.network.reward.Survey
import app.common.ui.extensions.formatDate
import app.common.ui.extensions.parseDate

class SurveyCategoryAdapter(val onItemClick: (Survey.Data) -> Unit) :
    ListAdapter<Survey.Data, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Empty until the first submitted list commits, so the count is zero before then.
     */
    private var items = listOf<Survey.Data>()
    private val disposables = CompositeDisposable()

    /**
     * The items used for count and binding follow the base class's list once it is committed.
     */
    override fun submitList(list: List<Survey.Data>?) {
        super.submitList(list) { items = currentList }
    }

    override fun getItemCount () = items.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.layout_item_dalvilor_survey_category, viewGroup, false)

        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position indexes the committed copy, which the count also uses, so both agree.
        val item = items[position ]
        (holder as ItemViewHolder).apply {
            with(this.itemView) {
                findViewById<TextView>(R.id.text_title).text = item.title

                // The date row is shown only when expiresAt is set. Otherwise its visibility is
                // set to GONE, so a recycled row shows no earlier survey's date.
                item.expiresAt?.let { expiresAt ->
                    findViewById<TextView?>(R.id.text_available)?.let { textAvailable ->
                        textAvailable.text = String.format(
                            textAvailable.context.getString(R.string.format_available_date),
                            expiresAt.parseDate().formatDate(textAvailable.context)
                        )
                        textAvailable.visibility = View.VISIBLE
                    }
                } ?: findViewById<TextView?>(R.id.text_available)?.let { it.visibility = View.GONE }

                // Glide is given the row view, which ties the load to that view.
                Glide.with(this)
                    .load(item.payload?.iconImage)
                    .into(findViewById<ImageView>(R.id.image_survey))

                // Being answered is checked before answering, so a completed survey never shows
                // progress. A null payload falls through to the earn-points case.
                when {
                    item.payload?.isUserAnswered == true -> {
                        findViewById<TextView>(R.id.text_progress_point).apply {
                            visibility = View.VISIBLE
                            text = context.getString(R.string.label_completed)
                            setTextColor(context!!.getColor(R.color.grey))
                        }
                        // This hides the date even when expiresAt set it visible above, so it must
                        // run after the date block.
                        findViewById<TextView>(R.id.text_available).visibility = View.GONE
                        findViewById<TextView>(R.id.text_earn_point).visibility = View.GONE
                    }
                    item.payload?.isUserAnswering == true -> {
                        val payload = item.payload!!
                        // Float division keeps the fraction. Example: 3 of 8 answered gives 0.375,
                        // then 37.5, which is truncated to 37%. With a questionCount of 0 the
                        // result is NaN or infinity, and toInt turns these into 0 or
                        // Int.MAX_VALUE.
                        val progress ="${(((payload.answeredCount.toFloat() / payload.questionCount)  * 100)).toInt()}%"

                        findViewById<TextView>(R.id.text_progress_point).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.text_progress_point).text = String.format(
                            context.getString(R.string.format_progress_point),
                            progress,
                            payload.point
                        )
                        // Here the date row keeps whatever visibility the date block gave it.
                        findViewById<TextView>(R.id.text_earn_point).visibility = View.GONE
                    }
                    else -> {
                        findViewById<TextView>(R.id.text_earn_point).apply {
                            visibility = View.VISIBLE
                            text = String.format(
                                context.getString(R.string.format_earn_points),
                                item.payload?.point
                            )
                        }

                        findViewById<TextView>(R.id.text_progress_point).visibility = View.GONE
                    }
                }
                // The listener is replaced on every bind, so a recycled row reports the survey
                // bound to it now.
                setOnClickListener(
                    DebounceClickListener(ViewCallbackClickListener {
                        onItemClick(item)
                    })
                )
            }
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Survey.Data>() {
            override fun areItemsTheSame(oldItem: Survey.Data, newItem: Survey.Data): Boolean {
                // Entries with equal titles count as the same row, so a changed title shows up as
                // a removal plus an insertion.
                return oldItem.title == newItem.title
            }
            override fun areContentsTheSame(oldItem: Survey.Data, newItem: Survey.Data): Boolean {
                // Relies on Survey.Data's equals to decide whether a matched row must be rebound.
                return oldItem == newItem
            }
        }
    }
}
