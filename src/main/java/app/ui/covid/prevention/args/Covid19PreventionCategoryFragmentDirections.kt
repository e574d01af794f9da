/*
 * Builds the navigation action from the prevention category screen to the references screen,
 * carrying unitId and productCode. The companion factory returns a data class. Its getActionId
 * gives the action resource, and its getArguments packs both values into a new Bundle under their
 * argument names.
 */
package app.ui.covid.prevention.args

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.quaneria.R

class Covid19PreventionCategoryFragmentDirections private constructor() {
    companion object
    {
        fun actionCovid19PreventionCategoryFragmentToReferencesFragment(unitId: Int, productCode: String): NavDirections =
            ActionCovid19PreventionCategoryFragmentToReferencesFragment(unitId, productCode)
    }

    /**
     * actionCovid19PreventionCategoryFragmentToReferencesFragment
     */
    data class ActionCovid19PreventionCategoryFragmentToReferencesFragment(val unitId: Int, val productCode: String) : NavDirections {
        override fun getActionId(): Int {
            return R.id.action_covid19PreventionCategoryFragment_to_referencesFragment
        }

        /**
         * The Bundle keys must match the argument names the destination reads, or the values will
         * not be found there.
         */
        override fun getArguments(): Bundle {
            return Bundle().apply {
                putInt("unitId", this@ActionCovid19PreventionCategoryFragmentToReferencesFragment.unitId)
                putString("productCode", this@ActionCovid19PreventionCategoryFragmentToReferencesFragment.productCode)
            }
        }


    }
}
