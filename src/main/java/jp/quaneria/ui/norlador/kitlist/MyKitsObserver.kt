/*
 * Fills the My Kits list each time the kit list changes, replacing the adapter and routing row
 * taps to the fragment.
 */
package jp.quaneria.ui.norlador.kitlist

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.norlador.kitlist.KitsAdapter
import app.norlador.kitlist.MyKitsFragment
import jp.quaneria.data.network.norlador.ProductSummary

/**
 * Each emission swaps in a new KitsAdapter, and taps go to MyKitsFragment.onKitSelected.
 */
class MyKitsObserver(private val fragment: MyKitsFragment) : Observer<List<ProductSummary.Data>> {
    override fun onChanged(t: List<ProductSummary.Data>) {
        val recyclerView = fragment.requireView().findViewById<RecyclerView>(ViewIds.recycler_view_my_kits)
        // Because the whole adapter is replaced, scroll position and item state from the previous
        // adapter are not kept.
        recyclerView.adapter = KitsAdapter(t) { kit: ProductSummary.Data -> MyKitsFragment.onKitSelected(fragment, kit) }
    }

}
