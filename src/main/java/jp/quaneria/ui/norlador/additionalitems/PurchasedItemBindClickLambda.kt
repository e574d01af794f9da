/*
 * Adapts a row click into a View callback that ignores the view and passes its bound purchased
 * item to the adapter's handler.
 */
package jp.quaneria.ui.norlador.additionalitems

import android.view.View
import app.norlador.billing.PurchasedItemAdapter
import jp.quaneria.data.network.norlador.AdditionalItem

class PurchasedItemBindClickLambda(
    private val adapter: PurchasedItemAdapter,
    private val item: AdditionalItem.Data.ResultItem
) : (View) -> Unit {

    override fun invoke(it: View) {
        adapter.onPurchasedItemClick.invoke(item)
    }
}
