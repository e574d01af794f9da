/*
 * Shows the detail of one genetic test result, chosen by the itemId navigation argument.
 * bindViewModel wraps the fetch in a LiveData that runs in the view model's coroutine context. It
 * observes that LiveData with the view lifecycle and hands each emitted Data to a
 * ResultDataObserver built around this fragment. findCachedViewById and args expose the view and
 * the arguments to such helpers.
 */
package jp.quaneria.ui.norlador.myself.resultdetail

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.binding.ViewIds
import app.genetics.resultdetail.GeneticTestingResultFragmentArgs
import app.genetics.resultdetail.GeneticTestingResultViewModel
import app.genetics.resultdetail.ResultDataObserver
import app.progress.BaseViewModelFragment
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import jp.quaneria.data.network.norlador.GeneticResultDetail

class GeneticTestingResultFragment : BaseViewModelFragment<GeneticTestingResultViewModel>() {


    private val navArgs: GeneticTestingResultFragmentArgs by navArgs()

    override fun getLayoutId() = R.layout.fragment_genetic_testing_result

    override fun getViewModelClass() = GeneticTestingResultViewModel::class.java

    override fun getToolbar(): Toolbar? = view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)

    override fun bindViewModel(
        savedInstanceState: Bundle?,
        viewModel: GeneticTestingResultViewModel
    ) {
        showNavBackButton()

        val resultViewModel = this.viewModel
        val itemId = args.itemId
        // The fetch starts once the observer below becomes active. It emits at most one value, and
        // none when the call fails or returns an error body.
        val data = liveData<GeneticResultDetail.Data>(resultViewModel.viewModelScope.coroutineContext) {
            getGeneticResultDetail(resultViewModel, itemId)
        }
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, even if the
        // fragment instance lives on.
        data.observe(viewLifecycleOwner, ResultDataObserver(this@GeneticTestingResultFragment))

    }

    /**
     * Returns null before the view is created or after it is destroyed.
     */
    fun findCachedViewById(id: Int): android.view.View? = view?.findViewById(id)

    override fun getStatusBarColorOverride(): Int? = R.color.background

    val args
        get() = navArgs
}
