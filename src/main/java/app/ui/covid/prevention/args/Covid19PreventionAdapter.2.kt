/*
 * Shows categories of items in a RecyclerView, each category as a header followed by its items,
 * with blank spacers between categories and a "see more" row that cuts a category off.
 * getItemCount flattens the nested data into adapter positions and fills three lookup tables: view
 * type, category index and item. getItemViewType and onBindViewHolder then read those tables, so
 * they reflect whatever the most recent getItemCount call built. onCreateViewHolder inflates one
 * layout per view type, and the two footer types share one layout. Binding sets texts, images and
 * transition names, and wires wrapped click listeners that pass unit ids or items to the
 * constructor callbacks.
 */
package app.ui.covid.prevention.args

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.health.ResourceUtilsKt
import jp.quaneria.R
import jp.quaneria.data.network.norlador.CategoryItem
import timber.log.Timber

/**
 * data holds one array of items per category, in the order 0, 1, 2 that header binding expects.
 * The callbacks mostly receive unit ids, but the id argument of onReadMoreOfDiet is the item's
 * levelType, while onReadMoreOfSports receives the unit id.
 */
class Covid19PreventionAdapter(
    val data: List<Array<CategoryItem.Data.Item>>,
    val onReadMore: (id: Int) -> Unit,
    val onReferences: (id: Int) -> Unit,
    val onSeeMore: () -> Unit,
    val onReadMoreOfDiet: (item: CategoryItem.Data.Item, container: View, id: Int) -> Unit,
    val onReadMoreOfSports: (item: CategoryItem.Data.Item, container: View, id: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Maps each adapter position to its view type. A position with no entry reads back as 0, which
     * matches no VIEW_TYPE constant, so onCreateViewHolder and onBindViewHolder throw for it.
     */
    val viewTypes: SparseIntArray = SparseIntArray()
    /**
     * Filled only for header positions; it gives the index into data of the category whose header
     * sits at that position.
     */
    val categoryIndexByPosition: MutableMap<Int, Int> = mutableMapOf()
    /**
     * Filled only for content and footer positions; blank and see-more positions have no entry
     * here.
     */
    val itemByPosition: MutableMap<Int, CategoryItem.Data.Item> = mutableMapOf()

    /**
     * Holds no view references; binding looks views up with findViewById on every call.
     */
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    /**
     * Exposes the enclosing adapter instance through the holder.
     */
    inner class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adapter: Covid19PreventionAdapter get() = this@Covid19PreventionAdapter
    }

    inner class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adapter: Covid19PreventionAdapter get() = this@Covid19PreventionAdapter
    }

    inner class BlankViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    inner class SeeMoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adapter: Covid19PreventionAdapter get() = this@Covid19PreventionAdapter
    }

    /**
     * Views are inflated without attaching them to parent, so the RecyclerView adds them itself.
     * An unknown type, including 0 from an unmapped position, throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER ->
                HeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_covid_19_prevention_header,
                        parent,
                        false
                    )
                )
            VIEW_TYPE_CONTENT ->
                ContentViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_covid_19_prevention_content,
                        parent,
                        false
                    )
                )
            // Both footer types share one layout; onBindViewHolder fills its texts and images
            // differently for each type.
            VIEW_TYPE_FOOTER_OF_DIET, VIEW_TYPE_FOOTER_OF_MUSCLE ->
                FooterViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_covid_19_prevention_footer,
                        parent,
                        false
                    )
                )
            VIEW_TYPE_BLANK ->
                BlankViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_covid_19_prevention_blank,
                        parent,
                        false
                    )
                )
            VIEW_TYPE_SEE_MORE ->
                SeeMoreViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_covid_19_prevention_see_more,
                        parent,
                        false
                    )
                )
            else ->
                throw IllegalArgumentException("ViewType didn't match")
        }
    }

    /**
     * Besides counting, this rebuilds the layout tables on every call. SparseIntArray.append falls
     * back to put when the key isn't above the last key, so repeated calls overwrite the same
     * positions. Example with two categories, the first holding 3 content items and the second 7:
     * position 0 is a header, 1–3 content, 4 blank, 5 header, 6–10 content, 11 see more, 12 blank,
     * for a count of 13.
     */
    override fun getItemCount(): Int {
        // カテゴリごとにヘッダー・項目・空白を並べる。コンテンツが5件に達したら「もっと見る」を置いて打ち切る
        var cursor = 0
        // forEachIndexed supplies the category index that header binding later reads. The labelled
        // return below ends only the current category, not the whole loop.
        data.forEachIndexed { categoryIndex, item ->
            viewTypes.append(cursor++, VIEW_TYPE_HEADER)
            // The header's position is cursor - 1 because the append above has already advanced
            // cursor.
            categoryIndexByPosition[cursor - 1] = categoryIndex
            var contentIndex = 0
            for (i in item) {
                // Items with unit id 948 or 947 become diet footers, and 550 becomes a sports
                // footer. Footers don't raise contentIndex, so they don't count toward the
                // five-item limit.
                if (i.unit.id == 948 || i.unit.id == 947) {
                    viewTypes.append(cursor, VIEW_TYPE_FOOTER_OF_DIET)
                } else if (i.unit.id == 550) {
                    viewTypes.append(cursor, VIEW_TYPE_FOOTER_OF_MUSCLE)
                } else {
                    viewTypes.append(cursor, VIEW_TYPE_CONTENT)
                    contentIndex++
                }
                // Every placed item, footer or content, is recorded so that binding can fetch it
                // by position.
                itemByPosition[cursor] = i
                cursor++
                if (contentIndex == 5) {
                    // The limit is checked after each item, so it triggers right after the fifth
                    // content row. A see-more row and a blank follow, and the rest of this
                    // category's items are never placed. This holds even for the last category,
                    // which then ends with a blank.
                    viewTypes.append(cursor++, VIEW_TYPE_SEE_MORE)
                    viewTypes.append(cursor++, VIEW_TYPE_BLANK)
                    // Acts as continue for the outer loop: it moves to the next category and skips
                    // the spacer check below.
                    return@forEachIndexed
                }
            }
            // A blank spacer separates categories but is not added after the last one, unless the
            // see-more path already added one.
            if (categoryIndex < data.lastIndex)
                viewTypes.append(cursor++, VIEW_TYPE_BLANK)
        }
        return cursor
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the type table built by getItemCount. Holders are recycled, so each branch resets
        // the texts and listeners it uses.
        when (viewTypes[position]) {
            VIEW_TYPE_HEADER -> {
                Timber.d("header")
                // header
                val categoryIndex = categoryIndexByPosition[position]
                val viewHolder = holder as HeaderViewHolder

                val image: Int
                val title: Int
                val description: Int
                // A missing index (null) or one above 2 falls to else and throws, so data may hold
                // at most three categories.
                when (categoryIndex) {
                    0 -> { // 遺伝子検査
                        image = R.drawable.ic_prevention_0
                        title = R.string.covid_19_prevention_header_title_heriditary
                        description = R.string.covid_19_prevention_header_msg_heriditary
                    }
                    1 -> { // 食事
                        image = R.drawable.ic_prevention_1
                        title = R.string.covid_19_prevention_header_title_diet
                        description = R.string.covid_19_prevention_header_msg_diet
                    }
                    2 -> { // 運動
                        image = R.drawable.ic_prevention_2
                        title = R.string.covid_19_prevention_header_title_sports
                        description = R.string.covid_19_prevention_header_msg_sports
                    }
                    else -> throw IndexOutOfBoundsException()
                }
                with(viewHolder.itemView) {
                    // getDrawable can return null; the title then keeps whatever compound drawable
                    // it had before.
                    context.getDrawable(image)?.also {
                        findViewById<TextView>(ViewIds.text_covid_19_prevention_header_title)
                            .setCompoundDrawablesWithIntrinsicBounds(
                                it,
                                null,
                                null,
                                null
                            )
                    }
                    findViewById<TextView>(ViewIds.text_covid_19_prevention_header_title)
                        .text = context.getString(title)
                    findViewById<TextView>(ViewIds.text_covid_19_prevention_header_description)
                        .text = context.getString(description)
                }
            }
            VIEW_TYPE_CONTENT -> {
                Timber.d("content")
                // content
                val item = itemByPosition[position] ?: return
                val viewHolder = holder as ContentViewHolder
                with(viewHolder.itemView) {
                    // Reads only the first category. An empty categories list throws, as does a
                    // first element that isn't a Category.
                    findViewById<TextView>(ViewIds.text_covid_19_prevention_content_category_name)
                        .text = (item.unit.categories[0] as CategoryItem.Data.Item.Unit.Category).name
                    findViewById<TextView>(ViewIds.text_covid_19_prevention_content_unit_name)
                        .text = item.unit.name
                    findViewById<TextView>(ViewIds.text_covid_19_prevention_content_risk_level)
                        .apply {
                            // A null markupLevelName shows as empty text; the text colour is
                            // derived from levelType.
                            text = item.markupLevelName.orEmpty()
                            setTextColor(ResourceUtilsKt.getRiskLevelColor(context, item.levelType))
                        }
                    findViewById<Button>(ViewIds.button_covid_19_prevention_content_read_more)
                        .setOnClickListener(DebounceClickListener(ViewCallbackClickListener({
                            onReadMore(item.unit.id)
                        })))

                    findViewById<Button>(ViewIds.button_covid_19_prevention_content_references)
                        .setOnClickListener(DebounceClickListener(ViewCallbackClickListener({
                            onReferences(item.unit.id)
                        })))

                    // The whole row and the read-more button both call onReadMore with the same
                    // unit id; only the references button calls onReferences.
                    setOnClickListener(DebounceClickListener(ViewCallbackClickListener({
                        onReadMore(item.unit.id)
                    })))
                }
            }
            VIEW_TYPE_FOOTER_OF_DIET -> {
                Timber.d("diet")
                // footer
                val item = itemByPosition[position] ?: return
                val viewHolder = holder as FooterViewHolder

                with(viewHolder.itemView) {
                    with(context) {
                        findViewById<TextView>(ViewIds.text_covid_19_prevention_footer_title)
                            .text = context.getString(R.string.covid_19_prevention_footer_title_diet)
                        findViewById<TextView>(ViewIds.text_covid_19_prevention_footer_description)
                            .text = context.getString(R.string.covid_19_prevention_footer_msg_diet)

                        // 共通
                        // 画像
                        findViewById<ImageView>(ViewIds.image_covid_19_prevention_footer_of_type).also {
                            it.setImageDrawable(
                                context.getDrawable(
                                    when (item.levelType) {
                                        1 -> R.drawable.img_banner_adam_eve
                                        2 -> R.drawable.img_banner_apple
                                        3 -> R.drawable.img_banner_pear
                                        4 -> R.drawable.img_banner_banana
                                        else -> R.drawable.cosme_no_image
                                    }
                                )
                            )
                        }
                        // The image handler and type texts are cleared first, so a recycled footer
                        // doesn't keep the previous item's values when levelType is null.
                        findViewById<ImageView>(ViewIds.image_covid_19_prevention_footer_of_type).setOnClickListener(null)
                        findViewById<TextView>(ViewIds.text_covid_19_prevention_footer_markup_level_name).text = null
                        findViewById<TextView>(ViewIds.text_covid_19_prevention_footer_description_of_type).text = null
                        // The interactive parts are set only when levelType is non-null, which is
                        // what makes the !! inside the click lambdas hold for this item.
                        item.levelType?.let {
                            // 画像クリックイベント
                            findViewById<ImageView>(ViewIds.image_covid_19_prevention_footer_of_type)
                                .setOnClickListener(DebounceClickListener(ViewCallbackClickListener({
                                    // Passes the row view as the container, and levelType rather
                                    // than the unit id as the id argument.
                                    onReadMoreOfDiet(item, viewHolder.itemView, item.levelType!!)
                                })))

                            // マークアップレベル名
                            findViewById<TextView>(ViewIds.text_covid_19_prevention_footer_markup_level_name)
                                .also {
                                    it.text = item.markupLevelName
                                    // Transition names embed the unit id, so each row's views get
                                    // distinct names for a shared-element transition starting from
                                    // the passed container.
                                    it.transitionName = "transition_markup_level_name_${item.unit.id}"
                                }
                            // 説明
                            findViewById<TextView>(ViewIds.text_covid_19_prevention_footer_description_of_type)
                                .also {
                                    it.text =
                                        context.getString(
                                            when (item.levelType) {
                                                1 -> R.string.covid_19_prevention_footer_msg_diet_description_of_adam_eve
                                                2 -> R.string.covid_19_prevention_footer_msg_diet_description_of_apple
                                                3 -> R.string.covid_19_prevention_footer_msg_diet_description_of_pear
                                                4 -> R.string.covid_19_prevention_footer_msg_diet_description_of_banana
                                                else -> throw IllegalArgumentException()
                                            }
                                        )
                                    it.transitionName = "transition_description_${item.unit.id}"
                                }

                            // もっと読むボタン
                            findViewById<Button>(ViewIds.button_covid_19_prevention_footer_read_more)
                                .setOnClickListener(DebounceClickListener(ViewCallbackClickListener({
                                    onReadMoreOfDiet(
                                        item,
                                        viewHolder.itemView,
                                        item.levelType!!
                                    )
                                })))
                            // 参考文献ボタン
                            findViewById<Button>(ViewIds.button_covid_19_prevention_footer_references)
                                .setOnClickListener(DebounceClickListener(ViewCallbackClickListener({
                                    onReferences(
                                        item.unit.id
                                    )
                                })))
                        }

                        // Both buttons are visible exactly when levelType is set, which matches
                        // the listeners wired above.
                        findViewById<Button>(ViewIds.button_covid_19_prevention_footer_read_more)
                            .isVisible = (item.levelType != null)
                        findViewById<Button>(ViewIds.button_covid_19_prevention_footer_references)
                            .isVisible = (item.levelType != null)

                        // トランジション名の指定
                        findViewById<RelativeLayout>(ViewIds.relative_covid_19_prevention_footer_container)
                            .also {
                                // The container's name follows the same unit-id scheme as its
                                // child views.
                                it.transitionName =
                                    "transition_container_${item.unit.id}"
                            }
                    }
                }
            }
            // Mirrors the diet footer with sports texts. Valid levelType values are 1, 3 and 5,
            // and the callbacks receive the unit id instead of levelType.
            VIEW_TYPE_FOOTER_OF_MUSCLE -> {
                Timber.d("muscle")
                // footer
                val item = itemByPosition[position] ?: return
                val viewHolder = holder as FooterViewHolder

                with(viewHolder.itemView) {
                    with(context) {
                        findViewById<TextView>(ViewIds.text_covid_19_prevention_footer_title)
                            .text = context.getString(R.string.covid_19_prevention_footer_title_sports)
                        findViewById<TextView>(ViewIds.text_covid_19_prevention_footer_description)
                            .text = context.getString(R.string.covid_19_prevention_footer_msg_sports)

                        // 共通
                        // 画像
                        findViewById<ImageView>(ViewIds.image_covid_19_prevention_footer_of_type).also {
                            it.setImageDrawable(
                                context.getDrawable(
                                    when (item.levelType) {
                                        // levelType 1, 3 or 5 picks a banner; null, 2, 4 or any
                                        // other value shows the placeholder.
                                        1 -> R.drawable.img_banner_slow
                                        3 -> R.drawable.img_banner_balance
                                        5 -> R.drawable.img_banner_fast
                                        else -> R.drawable.cosme_no_image
                                    }
                                )
                            )
                        }
                        findViewById<ImageView>(ViewIds.image_covid_19_prevention_footer_of_type).setOnClickListener(null)
                        findViewById<TextView>(ViewIds.text_covid_19_prevention_footer_markup_level_name).text = null
                        findViewById<TextView>(ViewIds.text_covid_19_prevention_footer_description_of_type).text = null
                        item.levelType?.let {
                            // 画像クリックイベント
                            findViewById<ImageView>(ViewIds.image_covid_19_prevention_footer_of_type)
                                .setOnClickListener(DebounceClickListener(ViewCallbackClickListener({
                                    // Unlike the diet footer, this passes the unit id as the id
                                    // argument.
                                    onReadMoreOfSports(item, viewHolder.itemView, item.unit.id)
                                })))

                            // マークアップレベル名
                            findViewById<TextView>(ViewIds.text_covid_19_prevention_footer_markup_level_name)
                                .also {
                                    it.text = item.markupLevelName
                                    it.transitionName = "transition_markup_level_name_${item.unit.id}"
                                }
                            // 説明
                            findViewById<TextView>(ViewIds.text_covid_19_prevention_footer_description_of_type)
                                .also {
                                    it.text =
                                        context.getString(
                                            when (item.levelType) {
                                                1 -> R.string.covid_19_prevention_footer_msg_sports_description_of_slow
                                                3 -> R.string.covid_19_prevention_footer_msg_sports_description_of_balance
                                                5 -> R.string.covid_19_prevention_footer_msg_sports_description_of_fast
                                                else -> throw IllegalArgumentException()
                                            }
                                        )
                                    it.transitionName = "transition_description_${item.unit.id}"
                                }

                            // もっと読むボタン
                            findViewById<Button>(ViewIds.button_covid_19_prevention_footer_read_more)
                                .setOnClickListener(DebounceClickListener(ViewCallbackClickListener({
                                    onReadMoreOfSports(
                                        item,
                                        viewHolder.itemView,
                                        item.unit.id
                                    )
                                })))
                            // 参考文献ボタン
                            findViewById<Button>(ViewIds.button_covid_19_prevention_footer_references)
                                .setOnClickListener(DebounceClickListener(ViewCallbackClickListener({
                                    onReferences(
                                        item.unit.id
                                    )
                                })))
                        }

                        findViewById<Button>(ViewIds.button_covid_19_prevention_footer_read_more)
                            .isVisible = (item.levelType != null)
                        findViewById<Button>(ViewIds.button_covid_19_prevention_footer_references)
                            .isVisible = (item.levelType != null)

                        // トランジション名の指定
                        findViewById<RelativeLayout>(ViewIds.relative_covid_19_prevention_footer_container)
                            .also {
                                it.transitionName =
                                    "transition_container_${item.unit.id}"
                            }
                    }
                }
            }
            // Spacer rows carry no data and need no binding.
            VIEW_TYPE_BLANK -> {
                Timber.d("blank")
            }
            VIEW_TYPE_SEE_MORE -> {
                Timber.d("see more")
                with((holder as SeeMoreViewHolder).itemView) {
                    // Only the button triggers onSeeMore, not the whole row.
                    findViewById<Button>(ViewIds.button_covid_19_prevention_see_more)
                        .setOnClickListener(DebounceClickListener(ViewCallbackClickListener({
                            onSeeMore()
                        })))
                }
            }
            else -> throw IllegalArgumentException("ViewType didn't match with supported types")
        }
    }

    /**
     * RecyclerView asks for this before creating or reusing a holder, so the table from
     * getItemCount decides which layout each position gets.
     */
    override fun getItemViewType(position: Int): Int {
        return viewTypes[position]
    }

    companion object {
        /**
         * None of these may be 0, the value SparseIntArray returns for a position it doesn't hold.
         */
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_CONTENT = 2
        private const val VIEW_TYPE_FOOTER_OF_DIET = 3 // 食事のフッター
        private const val VIEW_TYPE_FOOTER_OF_MUSCLE = 4 // スポーツのフッター
        private const val VIEW_TYPE_BLANK = 5
        private const val VIEW_TYPE_SEE_MORE = 6
    }
}
