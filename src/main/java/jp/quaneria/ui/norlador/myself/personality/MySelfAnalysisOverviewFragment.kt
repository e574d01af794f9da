/*
 * Shows the self-analysis result: a chart filled from the navigation argument data, five trait
 * labels that each open a detail screen, and a button back to the personality test. The help menu
 * item opens SelfAnalysisHelpDialogFragment with this fragment as its Listener. Its callbacks come
 * back here, dismiss the dialog and navigate to one of two hint screens carrying the same
 * args.data. Every navigation goes through the bottom navigation manager's current nav controller
 * and is skipped when that controller is absent.
 */
package jp.quaneria.ui.norlador.myself.personality

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseViewModelFragment
import app.ui.selfanalysis.overview.ActionToAnalysisResultHint1
import app.ui.selfanalysis.overview.ActionToAnalysisResultHint2
import app.ui.selfanalysis.overview.ActionToSelfAnalysisResultDetail
import app.ui.selfanalysis.overview.SelfAnalysisOverviewFragmentArgs
import app.ui.selfanalysis.overview.SelfAnalysisResultViewModel
import jp.quaneria.R
import kotlinx.android.synthetic.main.fragment_self_analysis_result.*

class MySelfAnalysisOverviewFragment : BaseViewModelFragment<SelfAnalysisResultViewModel>(), SelfAnalysisHelpDialogFragment.Listener {
    // Read lazily from the navigation arguments; data feeds both the chart and the hint screens.
    private val args: SelfAnalysisOverviewFragmentArgs by navArgs()

    override fun getStatusBarColorOverride(): Int? = R.color.background

    override fun getLayoutId(): Int = R.layout.fragment_self_analysis_result

    override fun getViewModelClass(): Class<SelfAnalysisResultViewModel> = SelfAnalysisResultViewModel::class.java

    override fun getToolbar(): Toolbar {
        // Sets the title text as a side effect each time the base class asks for the toolbar.
        title_toolbar.text = getString(R.string.self_analysis_result_title)
        return custom_toolbar
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: SelfAnalysisResultViewModel) {
        showNavBackButton()
        // Detail screens are keyed by number: 1 extroversion, 2 neuroticism, 3 conscientiousness,
        // 4 agreeableness, 5 openness; changing a number changes which detail a label opens.
        text_extroversion.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            val action = ActionToSelfAnalysisResultDetail(1)
            bottomNavigationManager.navControllerLiveData.value?.navigate(action)
        }))
        text_neuroticism.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            val action = ActionToSelfAnalysisResultDetail(2)
            bottomNavigationManager.navControllerLiveData.value?.navigate(action)
        }))
        text_conscientiousness.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            val action = ActionToSelfAnalysisResultDetail(3)
            bottomNavigationManager.navControllerLiveData.value?.navigate(action)
        }))
        text_agreeableness.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            val action = ActionToSelfAnalysisResultDetail(4)
            bottomNavigationManager.navControllerLiveData.value?.navigate(action)
        }))
        text_openness_cultural.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            val action = ActionToSelfAnalysisResultDetail(5)
            bottomNavigationManager.navControllerLiveData.value?.navigate(action)
        }))
        button_retake_survey.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            val directions = ActionOnlyNavDirections(R.id.action_myselfAnalysisOverviewFragment_to_personalityTestFragment)
            bottomNavigationManager.navControllerLiveData.value?.navigate(directions)
        }))
        // Chart setup runs before the data is applied, so the data lands on an already configured
        // chart.
        with(chart) {
            setupChart(this@with)
        }
        with(chart) {
            setChartData(this@with, args.data)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_help, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the help item is consumed; others return false.
        if (item.itemId == R.id.menu_help) {
            onHelp()
            return true
        }
        return false
    }

    // SelfAnalysisHelpDialogFragment callbacks
    override fun onPentagonalChartSelected(helpDialog: SelfAnalysisHelpDialogFragment) {
        // The dialog is dismissed first, so it closes even when no nav controller is available and
        // no navigation follows.
        helpDialog.dismiss()
        bottomNavigationManager.navControllerLiveData.value?.let { controller ->
            controller.navigate(ActionToAnalysisResultHint1(args.data))
        }
    }

    override fun onFiveCategoriesSelected(helpDialog: SelfAnalysisHelpDialogFragment) {
        helpDialog.dismiss()
        bottomNavigationManager.navControllerLiveData.value?.let { controller ->
            controller.navigate(ActionToAnalysisResultHint2(args.data))
        }
    }

    // Cancel only closes the dialog and stays on this screen.
    override fun onCancelHelp(helpDialog: SelfAnalysisHelpDialogFragment) {
        helpDialog.dismiss()
    }

    private fun onHelp() {
        var manager = childFragmentManager
        // Reuses a dialog already registered under TAG, such as one the child fragment manager
        // restored, instead of creating a second one.
        var dialog = manager.findFragmentByTag(SelfAnalysisHelpDialogFragment.TAG) as? SelfAnalysisHelpDialogFragment
                ?: SelfAnalysisHelpDialogFragment()
        // Set on every call because the dialog clears its listener in onDetach, and onAttach only
        // fills it from a context implementing Listener, which this fragment is not.
        dialog.listener = this
        // Skips show when the found dialog is already added, so repeated taps don't add it twice.
        if (!dialog.isAdded) {
            dialog.show(manager, SelfAnalysisHelpDialogFragment.TAG)
        }
    }
}
