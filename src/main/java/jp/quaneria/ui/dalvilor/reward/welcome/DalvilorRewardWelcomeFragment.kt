/*
 * Welcome screen for the reward program with two buttons. "Learn more" opens a static about page
 * through `activityNavigator`, with the page URL chosen by the app language. The main button
 * checks, in order, the dark mode flag and then the stored user attributes. With dark mode on it
 * goes to the completed screen. Otherwise an eligible user goes to settings with the opt-in flag
 * true, and an ineligible user sees the unavailable dialog. Unlike the opt-in screen, it reads
 * stored values directly from `preferenceHelper` at click time rather than from cached view model
 * flags.
 */
package jp.quaneria.ui.dalvilor.reward.welcome

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.material.appbar.MaterialToolbar
import app.binding.ViewIds
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseViewModelFragment
import app.dalvilor.reward.welcome.ui.ActionRewardWelcomeToSettings
import jp.quaneria.R
import jp.quaneria.ui.dalvilor.showRewardUnavailableDialog

class DalvilorRewardWelcomeFragment : BaseViewModelFragment<DalvilorRewardWelcomeViewModel>() {
    override fun getViewModelClass() : Class<DalvilorRewardWelcomeViewModel> =
        DalvilorRewardWelcomeViewModel::class.java

    /**
     * No title is set here, unlike on the opt-in screen.
     */
    override fun getToolbar(): Toolbar? {
        return view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun bindViewModel(
        savedInstanceState: Bundle?,
        viewModel: DalvilorRewardWelcomeViewModel
    ) {
        showNavBackButton()
        // The about page is picked by the app language. For example, language ja gives
        // index-grp_ja.html after the prefix.
        view!!.findViewById<Button>(ViewIds.button_learn_more)
            .setOnClickListener(
                DebounceClickListener(
                    ViewCallbackClickListener(
                        {
                            // The URL is passed to `activityNavigator` under the `BUNDLE_URL` key.
                            activityNavigator.open(
                                context,
                                Bundle().apply {
                                    // Navigate to static page
                                    val urlPrefix = "https://api.rewards.example/static/app/web/reward/about/"
                                    val language = viewModel.getLocaleManager().getLanguage()
                                    val postFix = ".html"

                                    val urlSuffix = "index-grp_$language"

                                    putString("BUNDLE_URL", "$urlPrefix$urlSuffix$postFix")
                                }
                            )
                        }
                    )
                )
            )
        view!!.findViewById<Button>(ViewIds.button_dalvilor_reward_welcome)
            .setOnClickListener(
                DebounceClickListener(
                    ViewCallbackClickListener(
                        {
                            // Dark mode is checked before eligibility, so with it enabled the
                            // completed screen opens whatever the user attributes hold.
                            if (preferenceHelper.isDarkModeEnabled()) {
                                navigateWithDirections(ActionOnlyNavDirections(R.id.action_genebankrewardwelcome_to_dalvilor_reword_completed))
                            } else {
                                // With no stored attributes the click does nothing, not even
                                // showing the dialog.
                                preferenceHelper.getUserAttributes()
                                    ?.let {
                                        if (it.isAvailableGRP) {
                                            // Eligible users go to settings with true, the same
                                            // opt-in flag the opt-in screen passes. Otherwise the unavailable dialog
                                            // shows only while the fragment has an activity.
                                            navigateWithDirections(ActionRewardWelcomeToSettings(true))
                                        } else {
                                            activity?.let { activity -> showRewardUnavailableDialog(activity) }
                                        }
                                    }
                            }
                        }
                    )
                )
            )
    }

    override fun getLayoutId(): Int = R.layout.fragment_dalvilor_reward_welcome
}
