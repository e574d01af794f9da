/*
 * Shows the onboarding layout, whose only button moves to the welcome screen through a fixed
 * navigation action. Clicks go through a debounce wrapper, so quick repeats do not navigate twice.
 * The view model class is declared, but binding reads nothing from it.
 */
package jp.quaneria.ui.dalvilor.reward.welcome

import android.os.Bundle
import android.widget.Button
import androidx.navigation.ActionOnlyNavDirections
import app.binding.ViewIds
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseViewModelFragment
import jp.quaneria.R

class DalvilorRewardOnBoardingFragment : BaseViewModelFragment<DalvilorRewardWelcomeViewModel>() {
    override fun getViewModelClass() : Class<DalvilorRewardWelcomeViewModel> =
        DalvilorRewardWelcomeViewModel::class.java

    override fun bindViewModel(
        savedInstanceState: Bundle?,
        viewModel: DalvilorRewardWelcomeViewModel
    ) {
        // `view!!` assumes `bindViewModel` runs after the fragment's view has been created.
        view!!.findViewById<Button>(ViewIds.button_dalvilor_onboard)
            .setOnClickListener(
                DebounceClickListener(
                    ViewCallbackClickListener(
                        {
                            navigateWithDirections(ActionOnlyNavDirections(R.id.action_reward_onbaord_to_welcome))
                        }
                    )
                )
            )
    }

    override fun getLayoutId(): Int = R.layout.fragment_dalvilor_onboard
}
