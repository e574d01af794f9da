/*
 * Observes a list of categories and, on each emission, replaces the adapter of the traits
 * RecyclerView in the given ConstitutionFragment with a new KitMainAdapter whose clicks go to
 * ConstitutionFragment.navigateToCategory.
 */
package jp.quaneria.ui.norlador.kitmain

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.kit.main.nav.ConstitutionFragment
import app.kit.main.nav.KitMainAdapter
import jp.quaneria.data.network.norlador.ProductDetail

class ConstitutionFragmentObserver(private val constitutionFragment: ConstitutionFragment) :
    Observer<List<ProductDetail.Data.Category>> {
    override fun onChanged(it: List<ProductDetail.Data.Category>) {
        with(it) {
            val recyclerView =
                constitutionFragment.requireView().findViewById<RecyclerView>(ViewIds.recycler_view_traits)
            // Inside with(it), this is the list passed to the adapter, while the lambda's own it
            // is the adapter's callback argument, not the list.
            val adapter = KitMainAdapter(this) {
                ConstitutionFragment.navigateToCategory(
                    constitutionFragment,
                    it
                )
            }
            recyclerView.adapter = adapter
        }
    }
}
