/*
 * Shows the coach welcome screen with two debounced buttons. One goes to the Google Fit onboarding
 * step and the other to the combined setup screen. Both navigate through the controller held in
 * bottomNavigationManager's live data, and the view model passed to bindViewModel is not used
 * here.
 */
package jp.quaneria.ui.mycoach.onboarding.welcome

import android.os.Bundle
import android.widget.Button

import androidx.navigation.ActionOnlyNavDirections

import jp.quaneria.R
import app.progress.BaseViewModelFragment
import app.health.setOnClickListenerWithDebounce
import app.mycoach.onboarding.setup.factory.SetupViewModel

import kotlinx.android.synthetic.main.fragment_mycoach_welcome.*

class MyCoachWelcomeFragment : BaseViewModelFragment<SetupViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_mycoach_welcome

    override fun getViewModelClass() = SetupViewModel::class.java

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: SetupViewModel) {


        val button: Button = button_mycoach_welcome
        button.setOnClickListenerWithDebounce {
            val directions = ActionOnlyNavDirections(R.id.action_myCoachWelcomeFragment_to_myCoachOnBoardingGoogleFitFragment)
            // If the live data holds no controller yet, the safe call skips navigation and the tap
            // does nothing.
            bottomNavigationManager.navControllerLiveData.value?.navigate(directions)
        }
        // The setup pager instead: Google Fit, height and weight, lifestyle on one screen.
        button_mycoach_onboard_setup.setOnClickListenerWithDebounce {
            bottomNavigationManager.navControllerLiveData.value?.navigate(ActionOnlyNavDirections(R.id.action_myCoachWelcomeFragment_to_myCoachSetupFragment))
        }

    }
}
