/*
 * Holds the two argument-free actions that leave the start screen, each wrapping one action id;
 * the private constructor leaves only the companion functions.
 */
package jp.quaneria.ui.dalvilor.start

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.quaneria.R

class DalvilorStartFragmentDirections private constructor() {
    companion object {
        fun actionGeneStartToSurveyCat(): NavDirections = ActionOnlyNavDirections(R.id.action_gene_start_to_survey_cat)

        fun actionGeneStartToReward(): NavDirections = ActionOnlyNavDirections(R.id.action_gene_start_to_reward)
    }
}
