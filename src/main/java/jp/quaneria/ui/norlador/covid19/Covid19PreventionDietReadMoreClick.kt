/*
 * On click, passes the item, the footer's row view and its level type to the adapter's diet
 * read-more handler. A null levelType throws NullPointerException when clicked.
 */
package jp.quaneria.ui.norlador.covid19

import android.content.Context
import android.view.View
import app.ui.covid.prevention.args.Covid19PreventionAdapter
import jp.quaneria.data.network.norlador.CategoryItem

class Covid19PreventionDietReadMoreClick(
    private val holder: Covid19PreventionAdapter.FooterViewHolder,
    private val context: Context,
    private val item: CategoryItem.Data.Item
) : (View) -> Unit {
    override fun invoke(p1: View) {
        holder.adapter.onReadMoreOfDiet(item, holder.itemView, item.levelType!!)
    }
}
