/*
 * Runs the self-analysis onboarding as a pager with next and previous buttons, plus a skip menu
 * item that leads to the personality test. The pager adapter reports a help option string back
 * through the companion's openHelpPage. That method turns the string into a help page for the
 * current language and hands it to the activity navigator. The page change listener gets the
 * fragment itself, so page moves can call back into it.
 */
package jp.quaneria.ui.norlador.myself.onboard

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import app.progress.BaseViewModelFragment
import selfanalysis.onboard.OnboardPageChangeListener
import selfanalysis.onboard.OnboardPagerAdapter
import selfanalysis.onboard.OnboardViewModel
import jp.quaneria.R
import kotlinx.android.synthetic.main.fragment_self_analysis_onboard.*

class SelfAnalysisOnboardFragment : BaseViewModelFragment<OnboardViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_self_analysis_onboard

    override fun getViewModelClass(): Class<OnboardViewModel> = OnboardViewModel::class.java

    override fun getToolbar(): Toolbar = custom_toolbar

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: OnboardViewModel) {
        // The adapter calls this lambda with an option string and it is forwarded unchanged, so
        // unknown values reach openHelpPage's null case.
        val adapter = OnboardPagerAdapter {
            openHelpPage(this, it)
        }
        view_pager_onboard.apply {
            setAdapter(adapter)
            addOnPageChangeListener(OnboardPageChangeListener(this@SelfAnalysisOnboardFragment))
        }
        // Moves one page from the current item; no bounds check happens here, so moves past the
        // first or last page are left to the pager.
        button_next.setOnClickListener { view_pager_onboard.currentItem = view_pager_onboard.currentItem + 1 }
        button_previous.setOnClickListener { view_pager_onboard.currentItem = view_pager_onboard.currentItem - 1 }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_skip, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the skip item is consumed; returning false leaves any other item to other menu
        // handlers.
        if (item.itemId == R.id.menu_skip) {
            navigateToPersonalityTest()
            return true
        }
        return false
    }

    // Marks the onboarding as shown and moves on to the personality test
    fun navigateToPersonalityTest() {
        viewModel.preferences.setDarkModeEnabled(true)
        val action= ActionOnlyNavDirections(R.id.action_selfAnalysisOnboardFragment_to_personalityTestFragment)
        // If the nav controller LiveData holds no value, navigation is skipped without error.
        bottomNavigationManager.navControllerLiveData.value?.navigate(action)
    }

    companion object {
        internal fun openHelpPage(fragment: SelfAnalysisOnboardFragment, option: String?) {
            // Each known key picks a page named with the locale language, so language ja gives
            // help_self_analysis_ja.html; any other key, null included, yields a null url.
            val url = when (option) {
                "Self_Analysis_Help" -> {
                    "https://app-api.example/static/app/web/dna/myself/help_self_analysis_${fragment.viewModel.localeManager.language}.html"
                }
                "Personality_Test_Help" -> {
                    "https://app-api.example/static/app/web/dna/myself/help_personality_test_${fragment.viewModel.localeManager.language}.html"
                }
                else -> {
                    null
                }
            }
            // The bundle is built and opened even when url is null, and it marks authorization as
            // not required.
            val args = bundleOf("BUNDLE_URL" to url, "IS_AUTHORIZATION_REQUIRED" to false)
            fragment.activityNavigator.open(fragment.context, args)
        }
    }
}
