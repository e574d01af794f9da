/*
 * Forwards a tap on a kit row to the KitsAdapter bound to the given holder, passing the kit
 * captured at construction.
 */
package jp.quaneria.ui.norlador.kitlist

import android.view.View
import app.norlador.kitlist.KitsAdapter
import jp.quaneria.data.network.norlador.ProductSummary

class KitClickHandler(
    private val holder: KitsAdapter.KitViewHolder,
    private val kit: ProductSummary.Data
) : (View) -> Unit {
    override fun invoke(v: View) {
        (holder.bindingAdapter as KitsAdapter).onKitClick(kit)
    }
}
