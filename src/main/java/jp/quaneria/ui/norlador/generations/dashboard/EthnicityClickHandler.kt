/*
 * Click-listener function object that, on any click, passes its stored ethnicity and the stored
 * holder's root item view to the adapter's onKitClick.
 */
package jp.quaneria.ui.norlador.generations.dashboard

import android.view.View
import jp.quaneria.data.network.norlador.EthnicitiesResult
import app.ancestry.dashboard.EthnicityAdapter

internal class EthnicityClickHandler(
   val ethnicity: EthnicitiesResult.Ethnicities,
   val view: View,
   val holder: EthnicityAdapter.ItemViewHolder,
   val adapter: EthnicityAdapter,
   val item: EthnicitiesResult.Ethnicities,
   val position: Int,
   val totalSize: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        // The view passed on is holder.itemView, not the clicked view, so the adapter always
        // receives the whole row.
        adapter.onKitClick(ethnicity, holder.itemView)
    }
}
