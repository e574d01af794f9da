/*
 * Dashboard for the self kits, with two tappable tiles and an info menu. The self-analysis tile
 * chooses its destination from the view model's stored analysis data and a notification
 * preference. The genetic-test tile always goes to the categories screen. Both tiles navigate
 * through the nav controller held by bottomNavigationManager, and the info menu item opens a
 * language-specific web page through activityNavigator.
 */
package jp.quaneria.ui.norlador.myself.dashboard

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.health.setOnClickListenerWithDebounce
import app.norlador.personality.ActionMyselfKitsFragmentToMyselfAnalysisOverviewFragment
import app.norlador.personality.PersonalityAnalysisViewModel
import app.progress.BaseViewModelFragment
import jp.quaneria.R

class MySelfDashboardFragment : BaseViewModelFragment<PersonalityAnalysisViewModel>() {

    override fun getStatusBarColorOverride(): Int? {
        return R.color.background
    }

    override fun getToolbar(): Toolbar? {
        // Sets the toolbar title as a side effect every time the toolbar is requested, and it
        // needs the view to be inflated.
        requireView().findViewById<TextView>(app.binding.ViewIds.title_toolbar).text = getString(R.string.kit_myself)
        return requireView().findViewById(app.binding.ViewIds.custom_toolbar)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_myself_dashboard
    }

    override fun getViewModelClass(): Class<PersonalityAnalysisViewModel> {
        return PersonalityAnalysisViewModel::class.java
    }

    override fun bindViewModel(
        savedInstanceState: Bundle?,
        viewModel: PersonalityAnalysisViewModel
    ) {
        showNavBackButton()

        requireView().findViewById<RelativeLayout>(app.binding.ViewIds.layout_image_self_analysis).setOnClickListenerWithDebounce(action = {
            val directions: NavDirections = if(this.viewModel.personalityAnalysisData.value.isNullOrEmpty()) {
                if(this.viewModel.preferenceHelper.isNotificationsEnabled()) {
                    ActionOnlyNavDirections(R.id.action_myselfKitsFragment_to_personalityTestFragment)
                } else {
                    ActionOnlyNavDirections(R.id.action_myselfKitsFragment_to_selfAnalysisOnboardFragment)
                }
            } else {
                // Reached only when the data was just found non-empty, so the non-null assertion
                // holds for that value, which is passed on as an array argument.
                ActionMyselfKitsFragmentToMyselfAnalysisOverviewFragment(
                    this.viewModel.personalityAnalysisData.value!!.toTypedArray())
            }
            bottomNavigationManager.navControllerLiveData.value?.navigate(directions)
        })

        // As with the tile above, a tap does nothing when the nav controller live data holds no
        // value.
        requireView().findViewById<RelativeLayout>(app.binding.ViewIds.layout_image_genetic_test).setOnClickListenerWithDebounce(action = {
            bottomNavigationManager.navControllerLiveData.value?.navigate(
                ActionOnlyNavDirections(R.id.action_mySelfDashboardFragment_to_categoriesFragment)
            )
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_info -> {
                // The page address ends with the current language from localeManager, so each
                // language gets its own page, and it is handed over under the BUNDLE_URL key.
                val bundle = bundleOf(
                    "BUNDLE_URL" to "https://app-api.example/static/app/web/dna/description/myself_${viewModel.localeManager.language}.html"
                )
                activityNavigator.start(context, bundle)

                // True marks the item as handled; any other item returns false and is left to
                // other handlers.
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Supplies the menu_info item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_info, menu)
    }
}
