/*
 * Lets the user report a problem. The later button is handed to NavigateUpClickListener and the
 * submit button to ReportProblemClickListener, and each receives this fragment. The fragment also
 * listens to the success dialog. onGotItClicked dismisses the dialog and then navigates up, so the
 * screen closes only after the user confirms.
 */
package jp.quaneria.ui.norlador.generations.feedback

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import app.binding.ViewIds
import app.generations.feedback.FeedbackViewModel2 as GenerationsFeedbackViewModel
import app.generations.feedback.NavigateUpClickListener
import app.generations.feedback.ReportProblemClickListener
import app.progress.BaseViewModelFragment
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import jp.quaneria.ui.profile.dialog.SuccessDialogFragment

class GenerationsReportProblemFragment : BaseViewModelFragment<GenerationsFeedbackViewModel>(), SuccessDialogFragment.Listener {

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: GenerationsFeedbackViewModel) {
        showNavBackButton()
        requireView().findViewById<Button>(ViewIds.button_later).setOnClickListener(NavigateUpClickListener(this))
        requireView().findViewById<Button>(ViewIds.button_submit).setOnClickListener(ReportProblemClickListener(this))
    }

    override fun getViewModelClass(): Class<GenerationsFeedbackViewModel>
        = GenerationsFeedbackViewModel::class.java

    /**
     * This calls requireView, so it may only be called once the fragment's view exists; otherwise
     * it throws.
     */
    override fun getToolbar(): Toolbar {
        return requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_generationsreportproblem
    }

    companion object {
        // Reuses an already attached success dialog if there is one
        fun showSuccessDialog(fragment: GenerationsReportProblemFragment) {
            val successDialog = fragment.childFragmentManager.findFragmentByTag(SuccessDialogFragment.getTagName()) as? SuccessDialogFragment
                ?: SuccessDialogFragment()
            // The listener is set on both a found dialog and a new one, so the current fragment
            // instance receives onGotItClicked.
            successDialog.listener = fragment
            // An already added dialog is left as is, which avoids a second show transaction under
            // the same tag.
            if (!successDialog.isAdded) {
                successDialog.show(fragment.childFragmentManager, SuccessDialogFragment.getTagName())
            }
        }
    }

    override fun onGotItClicked(successDialog: SuccessDialogFragment) {
        // The dialog is dismissed before navigating up, so it does not outlive the screen that
        // owns it in the child fragment manager.
        successDialog.dismiss()
        bottomNavigationManager.navControllerLiveData.value?.navigateUp()

    }
}
