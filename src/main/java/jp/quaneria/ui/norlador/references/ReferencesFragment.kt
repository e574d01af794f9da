/*
 * Shows the references list for one product unit: it sets the back button and toolbar title,
 * fetches the item result for the product code and unit id from the navigation arguments, takes
 * the first card typed "references" and hands its list to ReferencesListObserver. Request errors
 * and exceptions go to the view model.
 */
package jp.quaneria.ui.norlador.references

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.MaterialToolbar
import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import app.references.ReferencesFragmentArgs
import app.references.ReferencesListObserver
import app.references.ReferencesViewModel
import jp.quaneria.R

class ReferencesFragment : BaseViewModelFragment<ReferencesViewModel>() {

    private val navArgs: ReferencesFragmentArgs by navArgs()
    override fun getViewModelClass(): Class<ReferencesViewModel> {
        return ReferencesViewModel::class.java
    }

    override fun getToolbar(): Toolbar? {
        // Sets the title each time the toolbar is requested; requireView throws if this runs
        // before the view exists.
        requireView().findViewById<TextView>(ViewIds.title_toolbar).text =
            getString(R.string.references_label)
        return requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_references
    }

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: ReferencesViewModel) {
        showNavBackButton()


        val productCode = navArgs.productCode
        val unitId = navArgs.unitId
        // The builder runs its block once the view-lifecycle observer is active, and a new
        // LiveData is built on each call, so each call makes a fresh request. Nothing is emitted
        // when the response has no body or no references card.
        liveData(viewModel.viewModelScope.coroutineContext) {
            try {
                val res = viewModel.repository.getItemResult(
                    productCode,
                    unitId
                )
                // extractMessage does not return normally
                res.errorBody()?.let { viewModel.extractMessage(it) }
                res.body()?.let { (data) ->
                    data.cards.firstOrNull { it.type == "references" }?.let {
                        emit(it.references)
                    }
                }
            } catch (t: Exception) {


                viewModel.handleException(t)
            }
        }.observe(
            viewLifecycleOwner,
            ReferencesListObserver(this)
        )
    }
}
