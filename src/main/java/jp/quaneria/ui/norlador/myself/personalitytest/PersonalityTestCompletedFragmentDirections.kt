/*
 * Gives the completed test screen its one action, to the analysis overview, handing the array of
 * analysis results unchanged to ActionMyselfKitsFragmentToMyselfAnalysisOverviewFragment.
 */
package jp.quaneria.ui.norlador.myself.personalitytest

import androidx.navigation.NavDirections
import app.norlador.personality.ActionMyselfKitsFragmentToMyselfAnalysisOverviewFragment
import jp.quaneria.data.network.norlador.PersonalityAnalysis

class PersonalityTestCompletedFragmentDirections private constructor() {
    companion object {
        fun actionToMyselfAnalysisOverview(data: Array<PersonalityAnalysis.Data>): NavDirections =
            ActionMyselfKitsFragmentToMyselfAnalysisOverviewFragment(data)
    }
}
