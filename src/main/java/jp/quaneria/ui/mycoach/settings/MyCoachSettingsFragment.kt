/*
 * Shows the coach settings menu: a titled toolbar with a back button and three debounced text
 * rows. The rows navigate to the physical, lifestyle or Google Fit settings screen. All navigation
 * uses the controller held in bottomNavigationManager's live data. The getters resolve the
 * layout's synthetic views on each access rather than storing them.
 */
package jp.quaneria.ui.mycoach.settings

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import jp.quaneria.R
import app.progress.BaseViewModelFragment
import app.health.setOnClickListenerWithDebounce
import app.mycoach.welcome.WelcomeViewModel

import kotlinx.android.synthetic.main.fragment_my_coach_settings.*

class MyCoachSettingsFragment : BaseViewModelFragment<WelcomeViewModel>() {

    private val physicalInfoText: TextView get() = text_physical_info
    private val lifestyleInfoText: TextView get() = text_lifestyle_info
    private val googleFitDataInfoText: TextView get() = text_google_fitness_settings


    override fun getLayoutId(): Int = R.layout.fragment_my_coach_settings

    override fun getViewModelClass() = WelcomeViewModel::class.java

    override fun getToolbar(): Toolbar? {
        // Sets the title as a side effect before returning the layout's custom toolbar.
        getString(R.string.my_coach_settings_title).apply {
            toolbarTitle = this
        }

        return custom_toolbar

    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: WelcomeViewModel) {
        showNavBackButton()

        physicalInfoText.setOnClickListenerWithDebounce {
            // The nulls pass no arguments bundle, nav options or navigator extras, and a missing
            // controller skips navigation silently.
            bottomNavigationManager.navControllerLiveData.value?.navigate(R.id.action_myCoachSettingsFragment_to_myCoachSettingsPhysicalFragment, null, null, null)
        }
        lifestyleInfoText.setOnClickListenerWithDebounce {
            bottomNavigationManager.navControllerLiveData.value?.navigate(R.id.action_myCoachSettingsFragment_to_myCoachSettingsLifestyleFragment, null, null, null)
        }
        googleFitDataInfoText.setOnClickListenerWithDebounce {
            bottomNavigationManager.navControllerLiveData.value?.navigate(R.id.action_myCoachSettingsFragment_to_myCoachSettingsGoogleFitFragment, null, null, null)
        }

    }
}
