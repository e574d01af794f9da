/*
 * Shows one header row followed by one content row per array item. All positions are laid out once
 * at construction: position 0 is a header and positions 1 to n are content rows. getItemCount,
 * getItemViewType and onBindViewHolder all read this layout, and onCreateViewHolder inflates the
 * matching layout for each type. The header is filled from fixed resources, while content rows
 * show an item's category, name and risk level. Their read-more and references buttons report the
 * item's unit id.
 */
package app.ui.covid.prevention.args

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.health.getRiskLevelColor
import app.health.setOnClickListenerWithDebounce
import jp.quaneria.R
import jp.quaneria.data.network.norlador.CategoryItem
import kotlinx.android.synthetic.main.item_covid_19_prevention_content.view.*
import kotlinx.android.synthetic.main.item_covid_19_prevention_header.view.*
import timber.log.Timber

/**
 * 这个Adapter是将covid-19Item整个结点displayed
 */
class Covid19PreventionAdapter(
    private val data: Array<CategoryItem.Data.Item>,
    private val onReadMore: (Int) -> Unit,
    private val onReferences: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Maps a header position to a header index; only position 0 with index 0 is ever added. Both
     * maps must stay declared above viewTypes, because property initializers run in order and its
     * apply block writes to them.
     */
    private val categoryIndexByPosition: MutableMap<Int, Int> = mutableMapOf()
    /**
     * Keys are array index plus one, leaving room for the header at position 0.
     */
    private val itemByPosition: MutableMap<Int, CategoryItem.Data.Item> = mutableMapOf()
    // view types: 1 = header, 2 = content
    private val viewTypes = SparseIntArray().apply {
        // With three items this gives types {0:1, 1:2, 2:2, 3:2} and a count of 4.
        append(0, 1)
        categoryIndexByPosition[0] = 0
        data.forEachIndexed { index, item ->
            append(index + 1, 2)
            itemByPosition[index + 1] = item
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The count is always the item count plus one for the header.
     */
    override fun getItemCount(): Int = viewTypes.size()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * viewType comes from getItemViewType, so only 1 and 2 are expected here.
         */
        return when (viewType) {
            1 -> HeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_covid_19_prevention_header, parent, false)
            )
            2 -> ContentViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_covid_19_prevention_content, parent, false)
            )
            else -> throw IllegalArgumentException("ViewType didn't match")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewTypes.get(position)) {
            1 -> {
                Timber.d("header")
                // Any index other than 0, including a missing one that reads as null, reaches the
                // throw below.
                val index = categoryIndexByPosition[position]
                holder as HeaderViewHolder
                when (index) {
                    0 -> {
                        holder.itemView.apply {
                            // icon, title and description of the header
                            val headerContents = listOf(
                                R.drawable.ic_prevention_0,
                                R.string.covid_19_prevention_header_title_heriditary,
                                R.string.covid_19_prevention_header_msg_heriditary
                            )
                            // getDrawable may return null; in that case the title is left without
                            // a start icon.
                            val drawable = context.getDrawable(headerContents[0])
                            if (drawable != null) {
                                // The icon goes on the start side of the title, sized to its
                                // intrinsic bounds.
                                text_covid_19_prevention_header_title
                                    .setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                            }
                            text_covid_19_prevention_header_title.text =
                                context.getString(headerContents[1])
                            text_covid_19_prevention_header_description.text =
                                context.getString(headerContents[2])
                        }
                    }
                    else -> throw IndexOutOfBoundsException()
                }
            }
            2 -> {
                Timber.d("content")
                // A position with no mapped item is left unbound without error.
                val item = itemByPosition[position]
                holder as ContentViewHolder
                if (item != null) {
                    holder.itemView.apply {
                        // The unit must have at least one category, because indexing an empty list
                        // here throws.
                        text_covid_19_prevention_content_category_name.text =
                            item.unit.categories[0].name
                        text_covid_19_prevention_content_unit_name.text = item.unit.name
                        text_covid_19_prevention_content_risk_level.text =
                            item.markupLevelName.orEmpty()
                        val riskLevelColor =
                            context.getRiskLevelColor(item.levelType)
                        text_covid_19_prevention_content_risk_level.setTextColor(
                            riskLevelColor
                        )
                        // Both buttons pass the unit id, not the adapter position.
                        button_covid_19_prevention_content_read_more.setOnClickListenerWithDebounce {
                            onReadMore(item.unit.id)
                        }
                        button_covid_19_prevention_content_references.setOnClickListenerWithDebounce {
                            onReferences(item.unit.id)
                        }
                        // The row-level listener does nothing, so only the two buttons trigger
                        // callbacks.
                        setOnClickListenerWithDebounce { }
                    }
                }
            }
            else -> throw IllegalArgumentException("ViewType didn't match with supported types")
        }
    }

    /**
     * override this {getItemViewType} method to displayed header and content right type
     */
    override fun getItemViewType(position: Int): Int {
        // The get operator returns 0 for a missing key, which onCreateViewHolder rejects.
        return viewTypes[position]
    }
}
