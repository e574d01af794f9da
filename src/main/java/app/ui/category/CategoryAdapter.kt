/*
 * Shows a list of category items in a RecyclerView, with every row inflated from the same
 * item_category layout. Items whose unit id is 1022 are bound differently: their level colour is
 * chosen locally, and their click calls onCovid19ItemClick with no argument instead of
 * onCategoryItemClick with the item. getItemCount fills itemTypes with a per-position kind.
 * onBindViewHolder reads itemTypes back, so binding depends on getItemCount having run first for
 * the current data.
 */
package app.ui.category

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.health.ResourceUtilsKt
import app.health.setOnClickListenerWithDebounce
import jp.quaneria.R
import jp.quaneria.data.network.norlador.CategoryItem
import kotlinx.android.synthetic.main.item_category.view.*

class CategoryAdapter(
    private val data: List<CategoryItem.Data.Item>,
    val onCategoryItemClick: (CategoryItem.Data.Item) -> Unit,
    val onCovid19ItemClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // view types: 1 = regular item, 2 = COVID-19 item
    private val itemTypes: SparseIntArray = SparseIntArray()

    // The holder adds no fields; its views are reached through the synthetic accessors on
    // itemView.
    inner class CategoryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // Rebuilds the position-to-kind map on every call. For example, if the element at index 1 has
    // unit id 1022 and the others do not, position 1 maps to 2 and every other position maps to 1.
    // Because positions are appended in ascending order, a later call replaces existing entries
    // rather than adding new ones.
    override fun getItemCount(): Int {
        data.forEachIndexed { index, item ->
            when (item.unit.id) {
                // Covid shouldn't be treated as a normal item
                1022 -> itemTypes.append(
                    index,
                    2
                )
                else -> itemTypes.append(index, 1)
            }
        }
        // The count is simply the list size; itemTypes only affects binding.
        return data.size
    }

    // viewType is ignored, and both kinds share one holder class and one layout; they differ only
    // in binding.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // get returns 0 for a position with no entry, which falls through to the throw below.
        when (itemTypes.get(position)) {
            1 -> {
                holder as CategoryItemViewHolder
                val item = data[position]
                with(holder.itemView) {
                    text_category_title.text = item.unit.name
                    // A null level name shows as empty text.
                    text_category_level.text = item.markupLevelName.orEmpty()
                    val context = text_category_level.context
                    // The text colour and the background both come from levelType through the
                    // shared resource helpers.
                    text_category_level.setTextColor(ResourceUtilsKt.getRiskLevelColor(context, item.levelType))
                    text_category_level.background = ResourceUtilsKt.getRiskLevelDrawable(context, item.levelType)
                    // The debounced listener passes the item captured for this position.
                    setOnClickListenerWithDebounce {
                        onCategoryItemClick(item)
                    }
                }
            }
            2 -> {
                holder as CategoryItemViewHolder
                val item = data[position]
                with(holder.itemView) {
                    text_category_title.text = item.unit.name
                    text_category_level.text = item.markupLevelName.orEmpty()
                    val context = text_category_level.context
                    // Here levelType is mapped directly: 1 gives the low colour, 2 gives the high
                    // colour, and any other value gives the default. The background still comes
                    // from the shared helper.
                    val color = when (item.levelType) {
                        1 -> ContextCompat.getColor(context, R.color.risk_level_low)
                        2 -> ContextCompat.getColor(context, R.color.risk_level_high)
                        else -> ContextCompat.getColor(context, R.color.risk_level_default)
                    }
                    text_category_level.setTextColor(color)
                    text_category_level.background = ResourceUtilsKt.getRiskLevelDrawable(context, item.levelType)
                    // This callback receives no item, so the receiver cannot tell which row was
                    // clicked.
                    setOnClickListenerWithDebounce {
                        onCovid19ItemClick()
                    }
                }
            }
            else -> throw IllegalArgumentException()
        }
    }
}
