/*
 * Turns a click on a view into one navigation step. It picks a destination from the report data's
 * first genetics entry and the purchase status, then hands it to the fragment's current navigation
 * controller. Each click reads only the data the listener was built with.
 */
package jp.quaneria.ui.norlador.covid19

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ui.covid.prevention.args.ActionCovid19CategoryFragmentToCovid19PurchaseFragment
import app.ui.covid.prevention.args.ActionCovid19OverveiewFragmentToCovid19MainFragment
import jp.quaneria.R
import jp.quaneria.data.network.norlador.Covid19Report

class Covid19DataClickListener(
    private val fragment: Covid19OverveiewFragment,
    private val data: Covid19Report.Data
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // A null or empty list skips the status check and lands on the unavailable screen through
        // the elvis branch.
        val directions: NavDirections = data.covid19AndGenetics?.firstOrNull()?.let { covid19AndGenetic ->
            // the purchase status is matched by its declaration order
            when (data.purchase.status.ordinal) {
                0 ->
                    ActionCovid19CategoryFragmentToCovid19PurchaseFragment(
                        data.purchase.sku,
                        data.purchase.salesItem
                    )

                // Example: a status with ordinal 2 opens the main screen with learnFromGenetics
                // and the first entry's unit id. Ordinal 1 falls to else.
                2 ->
                    ActionCovid19OverveiewFragmentToCovid19MainFragment(
                        data.learnFromGenetics,
                        covid19AndGenetic.unit.id
                    )

                // Because let is inline, this return leaves invoke itself, so no navigation
                // happens.
                3 -> return

                else ->
                    ActionOnlyNavDirections(R.id.action_covid19OverveiewFragment_to_covid19UnavailableFragment)
            }
        } ?: ActionOnlyNavDirections(R.id.action_covid19OverveiewFragment_to_covid19UnavailableFragment)
        // If the LiveData holds no controller yet, the safe call drops the click.
        fragment.bottomNavigationManager
            .navControllerLiveData.value?.navigate(directions)

    }
}
