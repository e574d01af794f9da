/*
 * Shows one category as a list: a header with the category description and icon, one row per item,
 * and a footer built from the category content. getItemCount lays out the positions by filling
 * viewTypes and itemIndexes. getItemViewType and onBindViewHolder then read those maps to pick a
 * layout and find the item behind a row. An empty item list gives zero rows, so neither header nor
 * footer appears. Row taps go to the onClick callback passed in.
 */
package app.norlador.special

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.health.ResourceUtilsKt
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import jp.quaneria.R
import jp.quaneria.data.network.norlador.CategoryItem
import timber.log.Timber
import java.util.HashMap

class SpecialCategoryAdapter(
    private val data: CategoryItem.Data,
    val onClick: (CategoryItem.Data.Item) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Maps each position to its view type; getItemCount fills it, so getItemCount must run before
     * any lookup.
     */
    private val viewTypes = SparseIntArray()
    /**
     * Maps a content-row position to its index in data.items; header and footer positions have no
     * entry.
     */
    private val itemIndexes = HashMap<Int, Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_special_category_header, parent, false)
            )

            TYPE_CONTENT -> SpecialCategoryContentViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_special_category, parent, false)
            )

            TYPE_FOOTER -> FooterViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_special_category_footer, parent, false)
            )

            else -> throw IllegalArgumentException("ViewType didn't match")
        }
    }

    // Fills the view type and item index maps: header, one row per item, footer
    override fun getItemCount(): Int {
        // With three items, the header is at 0, rows 1 to 3 map to items 0 to 2, the footer is at
        // 4, and the count is 5.
        var viewIndex = 0
        if (data.items.isNotEmpty()) {
            viewTypes.append(viewIndex++, TYPE_HEADER)
        }
        data.items.withIndex().forEach { (index, _) ->
            itemIndexes[viewIndex] = index
            viewTypes.append(viewIndex++, TYPE_CONTENT)
        }
        if (data.items.isNotEmpty()) {
            viewTypes.append(viewIndex++, TYPE_FOOTER)
        }

        return viewIndex
    }

    override fun getItemViewType(position: Int): Int {
        // SparseIntArray.get gives 0 for an unknown position, and 0 matches no type, so
        // onCreateViewHolder would throw for it.
        return viewTypes.get(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewTypes[position]) {
            TYPE_HEADER -> {
                Timber.d("header")
                (holder as HeaderViewHolder).apply {
                    val title = this@SpecialCategoryAdapter.data.title
                    val description = this@SpecialCategoryAdapter.data.description
                    val iconUrl = this@SpecialCategoryAdapter.data.iconUrl

                    itemView.findViewById<TextView>(R.id.text_description).text = description
                    Glide.with(itemView).load(iconUrl)
                        .into(itemView.findViewById<ImageView>(R.id.image_category_icon))
                }
            }

            TYPE_CONTENT -> {
                Timber.d("content")
                // Turns the list position into the item's index in data.items; the !! relies on
                // getItemCount having mapped this position.
                val adapterPosition = itemIndexes[position]!!
                val item = data.items[adapterPosition]

                (holder as SpecialCategoryContentViewHolder).bind(adapterPosition, item)
            }

            TYPE_FOOTER -> {
                Timber.d("footer")
                // With no content, nothing new is bound to the footer holder.
                data.content?.let { content ->
                    (holder as FooterViewHolder).apply {
                        val title = content.title
                        val leadText = content.leadText
                        val body = content.body
                        val imageUrl = content.imageUrl

                        itemView.findViewById<TextView>(R.id.text_title_special_category).text = title
                        itemView.findViewById<TextView>(R.id.text_lead).text = leadText
                        itemView.findViewById<TextView>(R.id.text_body).text = body
                        Glide.with(itemView).load(imageUrl)
                            .into(itemView.findViewById<ImageView>(R.id.image_cancer))
                    }
                }
            }

            else -> {
                throw IllegalArgumentException("ViewType didn't match with supported types")
            }
        }
    }

    inner class SpecialCategoryContentViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Gives code that holds this view holder access to the enclosing adapter.
         */
        val adapter get() = this@SpecialCategoryAdapter

        /**
         * index is the item's position in data.items, not the list position, so the first-row and
         * last-row checks ignore the header.
         */
        fun bind(index: Int, item: CategoryItem.Data.Item) {
            val title = item.unit.name
            val levelName = item.markupLevelName
            val levelType = item.levelType
            itemView.run {
                findViewById<TextView>(R.id.text_special_category_title).text = title
                findViewById<TextView>(R.id.text_special_category_level).run {
                    // The level name is trimmed and may be null, which leaves the label empty.
                    text = levelName?.trim()
                    // Text colour and background both come from levelType through ResourceUtilsKt,
                    // so the label style follows the item's level.
                    setTextColor(ResourceUtilsKt.getRiskLevelColor(itemView.context, levelType))
                    background = ResourceUtilsKt.getRiskLevelDrawable(context, levelType)
                }
                // Only the final item row hides its divider.
                findViewById<View>(R.id.layout_divider).visibility =
                    if (index == data.items.lastIndex) View.GONE else View.VISIBLE
                // Each bind sets a new listener, so a recycled holder reports its current item;
                // clicks pass through DebounceClickListener before reaching onClick.
                setOnClickListener(
                    DebounceClickListener(
                        ViewCallbackClickListener {
                            onClick(item)
                        }
                    )
                )

                // Only the first row's top corners and the last row's bottom corners are rounded,
                // so the rows read as one card. A lone item is both first and last and gets both.
                // A fresh model is built on every bind, so a recycled holder never keeps another
                // row's corners.
                ShapeAppearanceModel().toBuilder().also { builder ->
                    val cornerRadius = context.resources.getDimension(R.dimen.base_corner_radius)
                    if (index == 0) {
                        builder.setTopLeftCorner(CornerFamily.ROUNDED) { cornerRadius }
                        builder.setTopRightCorner(CornerFamily.ROUNDED) { cornerRadius }
                    }
                    if (index == data.items.lastIndex) {
                        builder.setBottomLeftCorner(CornerFamily.ROUNDED) { cornerRadius }
                        builder.setBottomRightCorner(CornerFamily.ROUNDED) { cornerRadius }
                    }

                    findViewById<MaterialCardView>(R.id.card_special_category).shapeAppearanceModel =
                        builder.build()
                }
            }
        }
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Distinct view type values; getItemViewType returns them, and onCreateViewHolder and
     * onBindViewHolder switch on them.
     */
    companion object {
        private const val TYPE_HEADER = 0x10
        private const val TYPE_CONTENT = 0x20
        private const val TYPE_FOOTER = 0x30
    }
}
