/*
 * Gives the reward-completed screen its one navigation action, to the dalvilor screen, with no
 * arguments; only the companion function is reachable.
 */
package jp.quaneria.ui.dalvilor.reward.completed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.quaneria.R

class DalvilorRewordCompletedFragmentDirections private constructor() {
    companion object {
        fun actionDalvilorRewordCompletedToDalvilor(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dalvilor_reword_completed_to_dalvilor)
    }
}
