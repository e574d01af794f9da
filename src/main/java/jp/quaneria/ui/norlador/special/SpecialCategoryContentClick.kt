/*
 * Turns a view click into a call to the holder's adapter onClick for the item captured at
 * construction; the clicked view is ignored.
 */
package jp.quaneria.ui.norlador.special

import android.view.View
import app.norlador.special.SpecialCategoryAdapter
import jp.quaneria.data.network.norlador.CategoryItem

class SpecialCategoryContentClick(private val holder: SpecialCategoryAdapter.SpecialCategoryContentViewHolder, private val item: CategoryItem.Data.Item) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        holder.adapter.onClick(item)
    }
}
