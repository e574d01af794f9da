package jp.quaneria.ui.norlador.myself.resultdetail

import android.view.View

/**
 * Stateless, so one shared instance serves every view.
 */
object PopulationDistributionClickListener : (View) -> Unit {

    override fun invoke(view: View) {
        // Clicking the population distribution has no action.
    }
}
