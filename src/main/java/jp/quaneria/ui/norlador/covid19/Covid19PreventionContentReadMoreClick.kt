/*
 * Click handler for a prevention content row. On any click it asks the holder's adapter to open
 * read-more for the item's unit id.
 */
package jp.quaneria.ui.norlador.covid19

import android.view.View
import app.ui.covid.prevention.args.Covid19PreventionAdapter
import jp.quaneria.data.network.norlador.CategoryItem

class Covid19PreventionContentReadMoreClick(
    private val item: CategoryItem.Data.Item,
    private val holder: Covid19PreventionAdapter.ContentViewHolder,
    private val itemInlined: CategoryItem.Data.Item
) : (View) -> Unit {
    override fun invoke(p1: View) {
        holder.adapter.onReadMore(item.unit.id)
    }
}
