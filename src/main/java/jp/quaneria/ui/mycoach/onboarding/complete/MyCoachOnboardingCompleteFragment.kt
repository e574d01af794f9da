/*
 * Shows the last onboarding screen, and a tap on the next button sends the user to the coach
 * destination. It shares OnboardingSetupViewModel through the base fragment but reads nothing from
 * it. All the work happens in the click handler that bindViewModel installs.
 */
package jp.quaneria.ui.mycoach.onboarding.complete

import android.os.Bundle
import androidx.navigation.navOptions
import app.binding.ViewIds
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseViewModelFragment
import app.onboarding.setup.OnboardingSetupViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import jp.quaneria.R

class MyCoachOnboardingCompleteFragment : BaseViewModelFragment<OnboardingSetupViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_coach_onboarding_complete
    }

    override fun getViewModelClass(): Class<OnboardingSetupViewModel> {
        return OnboardingSetupViewModel::class.java
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: OnboardingSetupViewModel) {
        requireView().findViewById<FloatingActionButton>(ViewIds.button_next).setOnClickListener(
            DebounceClickListener(
                ViewCallbackClickListener {
                    // If the nav controller LiveData has no value yet, the tap does nothing.
                    bottomNavigationManager.navControllerLiveData.value?.navigate(
                        R.id.coach,
                        null,
                        navOptions {
                            // Inclusive popUpTo removes myCoachWelcomeFragment and everything
                            // above it, so Back from the coach screen does not reopen onboarding.
                            popUpTo(R.id.myCoachWelcomeFragment) {
                                inclusive = true
                            }
                        }
                    )
                }
            )
        )
    }
}
