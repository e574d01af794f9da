/*
 * Shows coaching advice as a list with one header row, placed first whenever there is at least one
 * advice. getItemCount rebuilds two position tables on each call: viewsCount gives each adapter
 * position its view type, and originalPositionMap gives each content position its index in the
 * submitted list. getItemViewType and onBindViewHolder read those tables, so they rely on the
 * count having been taken for the current list. submitList stores the list and redraws every row
 * once the differ has committed it.
 */
package app.mycoach.advice

import android.graphics.Color
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import jp.quaneria.R
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import jp.quaneria.model.mycoach.AdviceResponse
import kotlinx.android.synthetic.main.layout_advice_content.view.*
import kotlinx.android.synthetic.main.layout_advice_header.view.*

class AdviceAdapter(private val onItemClick: (AdviceResponse.Advice) -> Unit) : ListAdapter<AdviceResponse.Advice, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    // Holds the last committed list and is what getItemCount counts, while bound content is read
    // back through getItem.
    private var advices: MutableList<AdviceResponse.Advice> = ArrayList()
    private val viewTypeGenerator = java.util.concurrent.atomic.AtomicInteger()
    private val viewsCount = SparseIntArray()
    private val originalPositionMap = mutableMapOf<Int, Int>()

    override fun submitList(list: List<AdviceResponse.Advice>?) {
        if (list != null) {
            // Once the list is committed, every row is bound anew from it: the count and the items
            // change together, and the differ's updates, which count no header row, are not used.
            super.submitList(list) {
                this.advices = list as MutableList<AdviceResponse.Advice>
                notifyDataSetChanged()
            }
        }
    }

    // With three advices, position 0 is HEADER and positions 1 to 3 are CONTENT mapped to indices
    // 0 to 2, giving a count of 4; an empty list gives 0 and no header.
    override fun getItemCount(): Int {
        var count = 0
        if (advices.isNotEmpty()) {
            viewsCount.append(count, ViewTypes.HEADER)
            count++
        }
        advices.forEachIndexed { index, _ ->
            originalPositionMap[count] = index
            viewsCount.append(count, ViewTypes.CONTENT)
            count++
        }
        return count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position missing from viewsCount reads as 0, which is neither type, so it ends in the
        // exception.
        when (viewsCount.get(position)) {
            ViewTypes.HEADER -> bindAdviceHeader(holder as AdviceHeaderViewHolder)
            // The mapped index is passed on rather than the adapter position, because the header
            // shifts every content row down by one.
            ViewTypes.CONTENT -> bindAdviceContent(originalPositionMap[position]!!, holder as ContentViewHolder)
            else -> throw IllegalArgumentException("ViewType didn't match with supported types")
        }
    }

    private fun bindAdviceHeader(adviceHeaderViewHolder: AdviceHeaderViewHolder) {
        adviceHeaderViewHolder.itemView.apply {
            val headerText = context.getString(R.string.coach_advice_header_text)
            text_advice_message.text = headerText
            setOnClickListener(NoOpClickListener.INSTANCE)
        }
    }

    private fun bindAdviceContent(position: Int, holder: ContentViewHolder) {
        val advice = getItem(position)
        holder.itemView.apply {
            text_advice_category?.text = advice.category.name
            // Color.parseColor throws IllegalArgumentException if the category's textColor is not
            // a colour string it can parse.
            val colorTest = Color.parseColor(advice.category.textColor)

            text_advice_category.setTextColor(colorTest)
            Glide.with(context)
                .load(advice.category.imageUrl)
                .into(AdviceCategoryTarget(this, 100, 100))
            text_advice_title.text = advice.title
            setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                onItemClick.invoke(advice)
            }))
        }
    }

    // The type comes from the table that getItemCount filled, so the same HEADER and CONTENT ids
    // choose the layout in onCreateViewHolder.
    override fun getItemViewType(position: Int) = viewsCount[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewTypes.HEADER -> AdviceHeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_advice_header, parent, false))
            ViewTypes.CONTENT -> ContentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_advice_content, parent, false))
            else -> throw IllegalArgumentException("$viewType didn't match with supported types")
        }
    }

    class AdviceHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // View type ids stored per adapter position in viewsCount
    private object ViewTypes {
        const val HEADER = 16
        const val CONTENT = 32
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AdviceResponse.Advice> = object : DiffUtil.ItemCallback<AdviceResponse.Advice>() {
            override fun areItemsTheSame(oldItem: AdviceResponse.Advice, newItem: AdviceResponse.Advice): Boolean {
                // Advices are matched by title, so two advices with the same title count as one
                // item to the differ.
                return newItem.title == oldItem.title
            }

            override fun areContentsTheSame(oldItem: AdviceResponse.Advice, newItem: AdviceResponse.Advice): Boolean {
                return oldItem == newItem
            }
        }
    }
}
