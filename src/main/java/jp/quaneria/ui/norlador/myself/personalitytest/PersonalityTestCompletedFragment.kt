/*
 * Shows the screen that follows a finished personality test. A debounced tap on the result button
 * waits for the view model's personality analysis, then navigates to the analysis overview with
 * the analysis data as an array. Every observer is bound to viewLifecycleOwner, so it is dropped
 * when the view is destroyed.
 */
package jp.quaneria.ui.norlador.myself.personalitytest

import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.Observer
import app.binding.ViewIds
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseViewModelFragment
import jp.quaneria.R

internal class PersonalityTestCompletedFragment :
    BaseViewModelFragment<PersonalityTestCompletedViewModel>() {

    override fun getLayoutId() = R.layout.fragment_personality_test_completed

    override fun getViewModelClass(): Class<PersonalityTestCompletedViewModel> {
        return PersonalityTestCompletedViewModel::class.java
    }


    override fun bindViewModel(
        savedInstanceState: Bundle?,
        viewModel: PersonalityTestCompletedViewModel
    ) {
        // requireView throws if there is no view yet, so this binding must run after the view
        // exists. The request does not start here: it starts when the first tap attaches an
        // observer.
        requireView().findViewById<Button>(ViewIds.button_result).setOnClickListener(
            DebounceClickListener(ViewCallbackClickListener {
                viewModel.personalityAnalysis.removeObservers(viewLifecycleOwner)
                viewModel.personalityAnalysis.observe(
                    viewLifecycleOwner,
                    Observer {
                        // Each click replaces the previous observer, so only one navigates when a
                        // value arrives.
                        navigateWithDirections(
                            PersonalityTestCompletedFragmentDirections.actionToMyselfAnalysisOverview(
                                it.data.toTypedArray()
                            )
                        )
                    }
                )
            })
        )
    }
}
