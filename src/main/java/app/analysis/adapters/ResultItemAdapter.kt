/*
 * Lists result items by name and level, and narrows them to one category through Android's
 * Filterable API. The constructor list items is what the adapter shows. filteredItems is a copy
 * taken at construction and is the fixed source for every filter pass. A filter run takes a
 * category id as text, picks the matching items from that copy, then replaces the contents of
 * items and redraws. Rows that have a level call the click callback through a debounced listener;
 * rows without one are not clickable.
 */
package app.analysis.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import jp.quaneria.R
import jp.quaneria.data.network.norlador.GeneticResult
import kotlinx.android.extensions.LayoutContainer

class ResultItemAdapter(
    private val items: MutableList<GeneticResult.Data.ResultItem>,
    val onResultItemClick: (GeneticResult.Data.ResultItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {


    private inner class ResultViewHolder(view: View) : RecyclerView.ViewHolder(view),
        LayoutContainer {

        override val containerView: View = view

        /**
         * Created on the first lookup; it maps each view id to its found view, so findViewById
         * runs once per id per holder.
         */
        private var viewCache: HashMap<Int, View>? = null

        fun findCachedView(id: Int): View? =
            (viewCache ?: hashMapOf<Int, View>().also { viewCache = it })
                .getOrPut(id) { containerView.findViewById(id) }

    }

    /**
     * Filtering reads this copy rather than items, so filtering with -1 restores the full original
     * list even after a narrower filter has shrunk items.
     */
    private val filteredItems = items.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ResultViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
        )

    override fun getItemCount(): Int = items.size

    override fun getFilter(): Filter {
        return ResultItemFilter()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as ResultViewHolder).run {
            if (item != null) {
                (findCachedView(R.id.text_category_title) as TextView).text = item.name
                (findCachedView(R.id.text_category_level) as TextView).text =
                    item.levelName?.let { it.capitalize() }
                        ?: containerView.context.getString(R.string.not_determined)
                if (item.levelName != null) {
                    containerView.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                        onResultItemClick(item)
                    }))
                } else {
                    // Clears any listener left from an earlier item, because holders are recycled
                    // between positions.
                    containerView.setOnClickListener(null)
                }
            }
        }
    }

    private inner class ResultItemFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // The constraint is a category id; -1 keeps every item
            val categoryId = constraint.toString().toInt()
            return FilterResults().apply {
                values = if (categoryId == -1) {
                    filteredItems
                } else {
                    filteredItems.filter { it.categoryId == categoryId }
                }
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            items.run {
                clear()
                // With id 3, only the items whose categoryId is 3 end up in items, and
                // getItemCount then reports that count.
                addAll(results?.values as List<GeneticResult.Data.ResultItem>)
            }
            notifyDataSetChanged()
        }

    }
}
