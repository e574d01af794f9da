package jp.quaneria.ui.mycoach.start

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import app.progress.BaseViewModelFragment
import app.mycoach.start.MyCoachStartFragmentArgs
import jp.quaneria.R
import timber.log.Timber

/**
 * My coach entry point, Checks if onboarding is complete
 *
 * If yes, launches coach home screen
 *
 * otherwise, launched coach onBoard screen
 *
 * With an advice code, opens that advice in a web view instead
 */
class MyCoachStartFragment : BaseViewModelFragment<MyCoachStartViewModel>() {
    override fun getViewModelClass(): Class<MyCoachStartViewModel> =
        MyCoachStartViewModel::class.java

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: MyCoachStartViewModel) {
        Timber.d("Advice Code ${navArgs.adviceCode}")

        // With no advice code, the code routes to either coach home or onboarding. If
        // userAttributes is null, it stays here.
        if (navArgs.adviceCode == null) {
            if (preferenceHelper.userAttributes != null) {
                if (viewModel._isMyCoachOnBoardCompleted) {
                    bottomNavigationManager.navControllerLiveData.value?.navigate(
                            R.id.action_my_coach_start_to_mycoach,
                            null,
                            NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.my_coach_start, true).build(),
                            null
                    )
                } else {
                    bottomNavigationManager.navControllerLiveData.value?.navigate(
                            R.id.action_my_coach_start_to_coach_onboarding,
                            null,
                            NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.my_coach_start, true).build(),
                            null
                    )
                }
            }
        } else {
            // When there is a screen to go back to, this screen is left before the advice opens.
            if (bottomNavigationManager.navControllerLiveData.value?.previousBackStackEntry != null) activity?.onBackPressed()
            // Sets IS_AUTHORIZATION_REQUIRED so the web view loads the advice with authorization.
            activityNavigator.openWebView(requireContext(), bundleOf("BUNDLE_URL" to "https://api.coach-service.example/coach/advices/${navArgs.adviceCode}", "IS_AUTHORIZATION_REQUIRED" to true))
        }

    }

    private val navArgs: MyCoachStartFragmentArgs by navArgs()

    override fun getLayoutId(): Int =
        R.layout.fragment_my_coach_start
}
