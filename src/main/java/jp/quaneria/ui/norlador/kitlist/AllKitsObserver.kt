package jp.quaneria.ui.norlador.kitlist

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.norlador.kitlist.AllKitsFragment
import app.norlador.kitlist.KitsAdapter
import jp.quaneria.data.network.norlador.ProductSummary

/**
 * Each list emission builds a fresh KitsAdapter and replaces the previous one. Taps go to
 * AllKitsFragment.onKitSelected with this fragment.
 */
class AllKitsObserver(private val fragment: AllKitsFragment) :
    Observer<List<ProductSummary.Data>> {
    override fun onChanged(t: List<ProductSummary.Data>) {
        // requireView throws if the fragment has no view, so updates must only arrive while the
        // view exists.
        val recyclerView = fragment
            .requireView()
            .findViewById<RecyclerView>(ViewIds.recycler_view_all_kits)
        recyclerView.adapter = KitsAdapter(t) { kit: ProductSummary.Data ->
            AllKitsFragment.onKitSelected(
                fragment,
                kit
            )
        }
    }
}
