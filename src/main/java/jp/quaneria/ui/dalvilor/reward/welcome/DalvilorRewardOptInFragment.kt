/*
 * Opt-in screen for the reward program, sharing the welcome view model. Both the button and
 * binding can call `navigateToSettings`, which opens settings with `is_opt` set to true. The
 * button only navigates when the user is eligible and otherwise shows the unavailable dialog. A
 * user who already participates is sent on to settings as soon as the view is bound.
 */
package jp.quaneria.ui.dalvilor.reward.welcome

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import com.google.android.material.appbar.MaterialToolbar
import app.binding.ViewIds
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseViewModelFragment
import jp.quaneria.R
import jp.quaneria.ui.dalvilor.showRewardUnavailableDialog

class DalvilorRewardOptInFragment : BaseViewModelFragment<DalvilorRewardWelcomeViewModel>() {
    override fun getViewModelClass() : Class<DalvilorRewardWelcomeViewModel> =
        DalvilorRewardWelcomeViewModel::class.java

    /**
     * Besides returning the toolbar, this sets `toolbarTitle` to the registration title.
     */
    override fun getToolbar(): Toolbar? {
        toolbarTitle = getString(R.string.title_registration)
        return view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    fun navigateToSettings() {
        // If the navigation controller LiveData has no value yet, nothing happens. Popping up to
        // this fragment inclusively removes it from the back stack, so Back from settings does not
        // return here.
        bottomNavigationManager.navControllerLiveData.value?.navigate(
            R.id.action_dalvilorRewardOptInFragment_to_dalvilor_settings_fragment,
            bundleOf("is_opt" to true),
            NavOptions.Builder().setPopUpTo(R.id.dalvilorRewardOptInFragment, true).build(),
            null
        )
    }

    override fun bindViewModel(
        savedInstanceState: Bundle?,
        viewModel: DalvilorRewardWelcomeViewModel
    ) {
        // The back button uses a close icon here.
        showNavBackButton(null, R.drawable.ic_outline_close_24)
        view!!.findViewById<Button>(ViewIds.button_opt_in)
            .setOnClickListener(
                DebounceClickListener(
                    ViewCallbackClickListener(
                        {
                            // Both lazy flags are read once and cached in the view model, so
                            // changes to the stored attributes after the first read are not seen.
                            if (viewModel.isAvailableGRPLazy.value) {
                                navigateToSettings()
                            } else {
                                activity?.let { showRewardUnavailableDialog(it) }
                            }
                        }
                    )
                )
            )

        // This runs on every bind, so a participating user skips this screen as soon as it is
        // shown.
        if (viewModel.isParticipationLazy.value) {
            navigateToSettings()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_reward_opt_in
}
