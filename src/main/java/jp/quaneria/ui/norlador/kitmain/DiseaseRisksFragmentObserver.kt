/*
 * Observes a list of categories and, on each emission, replaces the adapter of the disease-risks
 * RecyclerView in the given DiseaseRisksFragment with a new KitMainAdapter whose clicks go to
 * DiseaseRisksFragment.navigateToCategory.
 */
package jp.quaneria.ui.norlador.kitmain

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.kit.main.nav.DiseaseRisksFragment
import app.kit.main.nav.KitMainAdapter
import jp.quaneria.data.network.norlador.ProductDetail

class DiseaseRisksFragmentObserver(private val diseaseRisksFragment: DiseaseRisksFragment) :
    Observer<List<ProductDetail.Data.Category>> {
    override fun onChanged(it: List<ProductDetail.Data.Category>) {
        with(it) {
            // requireView throws IllegalStateException if an emission arrives while the fragment
            // has no view, so delivery must stay tied to the view's lifetime.
            val recyclerView =
                diseaseRisksFragment.requireView()
                    .findViewById<RecyclerView>(ViewIds.recycler_view_disease_risks)
            val adapter = KitMainAdapter(this) {
                DiseaseRisksFragment.navigateToCategory(
                    diseaseRisksFragment,
                    it
                )
            }
            recyclerView.adapter = adapter
        }
    }
}
