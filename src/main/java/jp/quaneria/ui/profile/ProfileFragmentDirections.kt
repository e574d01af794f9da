/*
 * Offers the profile screen's six argument-free actions: profile info, reward opt-in, notification
 * settings, problem report, feedback and settings, each wrapping one action id.
 */
package jp.quaneria.ui.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.quaneria.R

/** The profile screen's actions in the timeline graph, as Safe Args would generate them. */
class ProfileFragmentDirections private constructor() {
    companion object {
        /**
         * Callers pass these to a NavController's navigate; the private constructor means the
         * class itself is never instantiated.
         */
        fun actionProfileToProfileinfo(): NavDirections = ActionOnlyNavDirections(R.id.action_profile_to_profileinfo)

        fun actionProfilefragmentToDalvilorRewardOptInFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profilefragment_to_dalvilorRewardOptInFragment)

        fun actionProfileToNotificationSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profile_to_notification_settings)

        fun actionProfileToReportProblemFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profile_to_reportProblemFragment)

        fun actionProfileToFeedbackFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_profile_to_feedbackFragment)

        fun actionProfileToSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_profile_to_settings)
    }
}
