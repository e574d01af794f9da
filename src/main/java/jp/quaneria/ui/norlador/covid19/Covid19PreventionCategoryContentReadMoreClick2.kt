/*
 * Click handler for a category content row. It forwards any click to the holder's adapter as a
 * read-more request for the item's unit id.
 */
package jp.quaneria.ui.norlador.covid19

import android.view.View
import app.ui.covid.prevention.args.Covid19PreventionCategoryAdapter
import jp.quaneria.data.network.norlador.CategoryItem

class Covid19PreventionCategoryContentReadMoreClick2(
    private val item: CategoryItem.Data.Item,
    private val holder: Covid19PreventionCategoryAdapter.ContentViewHolder,
    private val itemInlined: CategoryItem.Data.Item
) : (View) -> Unit {
    override fun invoke(p1: View) {
        holder.adapter.onReadMore(item.unit.id)
    }
}
