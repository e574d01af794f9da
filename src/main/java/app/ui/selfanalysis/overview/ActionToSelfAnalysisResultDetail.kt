/*
 * Carries one trait's id from the overview to that trait's detail screen: getActionId names the
 * graph action, and getArguments builds a new bundle holding the id as an int.
 */
package app.ui.selfanalysis.overview

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.quaneria.R

/** The overview's action to one trait's detail; SelfAnalysisResultDetailFragmentArgs reads "category_id". */
data class ActionToSelfAnalysisResultDetail(val categoryId: Int) : NavDirections {
    override fun getActionId(): Int = R.id.action_myselfAnalysisOverviewFragment_to_selfAnalysisResultDetailFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("category_id", this.categoryId)
        return result
    }
}
