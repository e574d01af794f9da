/*
 * Carries the overview's analysis results to hint screen 2: getActionId names the graph action,
 * and getArguments packs the array into a bundle under the key that screen reads.
 */
package app.ui.selfanalysis.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.quaneria.R
import jp.quaneria.data.network.norlador.PersonalityAnalysis

/** The overview's action to hint screen 2; AnalysisResultHint2FragmentArgs reads "data". */
data class ActionToAnalysisResultHint2(val data: Array<PersonalityAnalysis.Data>) : NavDirections {
    override fun getActionId(): Int = R.id.action_myselfAnalysisOverviewFragment_to_analysisResultHint2Fragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // A fresh bundle is built on each call.
        result.putParcelableArray("data", this.data as Array<Parcelable>)
        return result
    }
}
