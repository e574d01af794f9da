/*
 * A click callback that ignores the clicked view and passes the category fixed at construction to
 * the holder's adapter's onCategoryClick.
 */
package jp.quaneria.ui.norlador.kitmain

import android.view.View
import app.kit.main.nav.KitMainAdapter
import jp.quaneria.data.network.norlador.ProductDetail

class KitViewHolderClickListener(
    private val holder: KitMainAdapter.KitViewHolder,
    private val kit: ProductDetail.Data.Category
) : (View) -> Unit {
    override fun invoke(p1: View) {
        holder.adapter.onCategoryClick(kit)
    }

}
