/*
 * Each adapter position is one more than its item index because the header comes first. The header
 * is bound only from resources. Each content row shows the unit's first category, the unit name
 * and a coloured risk level, and has two debounced buttons that report the unit id.
 */
package app.ui.covid.prevention.args

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.health.DebounceClickListener
import app.health.ResourceUtilsKt
import app.health.ViewCallbackClickListener
import jp.quaneria.R
import jp.quaneria.data.network.norlador.CategoryItem

/**
 * The whole list of one prevention category (the see-more screen): the hereditary-conditions
 * header at position 0, then one content row per item, without the five-row limit of
 * Covid19PreventionAdapter. Both buttons of a row pass the item's unit id.
 */
class Covid19PreventionCategoryAdapter(
    val items: Array<CategoryItem.Data.Item>,
    val onReadMore: (id: Int) -> Unit,
    val onReferences: (id: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds nothing of its own, because onBindViewHolder fills the header from fixed resources.
     */
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Gives code that only has the view holder a way to reach the owning adapter.
         */
        val adapter: Covid19PreventionCategoryAdapter get() = this@Covid19PreventionCategoryAdapter
    }

    /**
     * The extra row is the header, so an empty array still shows the header alone.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_CONTENT

    /**
     * Any view type other than VIEW_TYPE_HEADER inflates a content row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER ->
                HeaderViewHolder(inflater.inflate(R.layout.item_covid_19_prevention_header, parent, false))
            else ->
                ContentViewHolder(inflater.inflate(R.layout.item_covid_19_prevention_content, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder.itemView) {
            if (holder is HeaderViewHolder) {
                // If the drawable is null, the title keeps no left icon.
                context.getDrawable(R.drawable.ic_prevention_0)?.also {
                    findViewById<TextView>(ViewIds.text_covid_19_prevention_header_title)
                        .setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                }
                findViewById<TextView>(ViewIds.text_covid_19_prevention_header_title).text =
                    context.getString(R.string.covid_19_prevention_header_title_heriditary)
                findViewById<TextView>(ViewIds.text_covid_19_prevention_header_description).text =
                    context.getString(R.string.covid_19_prevention_header_msg_heriditary)
                // Returning here keeps position 0 from reaching items[position - 1], which would
                // be index -1.
                return
            }
            // With three items, positions 1 to 3 map to indices 0 to 2.
            val item = items[position - 1]
            // Each unit needs at least one category, because only the first one is read.
            findViewById<TextView>(ViewIds.text_covid_19_prevention_content_category_name).text =
                item.unit.categories[0].name
            findViewById<TextView>(ViewIds.text_covid_19_prevention_content_unit_name).text = item.unit.name
            findViewById<TextView>(ViewIds.text_covid_19_prevention_content_risk_level).apply {
                // A null level name shows as empty text, while the colour still follows levelType.
                text = item.markupLevelName.orEmpty()
                setTextColor(ResourceUtilsKt.getRiskLevelColor(context, item.levelType))
            }
            // Listeners are set again on every bind, so a recycled row reports the unit id of the
            // item it now shows.
            findViewById<Button>(ViewIds.button_covid_19_prevention_content_read_more)
                .setOnClickListener(DebounceClickListener(ViewCallbackClickListener { onReadMore(item.unit.id) }))
            findViewById<Button>(ViewIds.button_covid_19_prevention_content_references)
                .setOnClickListener(DebounceClickListener(ViewCallbackClickListener { onReferences(item.unit.id) }))
        }
    }

    companion object {
        /**
         * The two values only need to differ, because getItemViewType and onCreateViewHolder
         * compare against VIEW_TYPE_HEADER.
         */
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_CONTENT = 2
    }
}
