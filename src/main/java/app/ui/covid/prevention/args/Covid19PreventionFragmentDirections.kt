/*
 * Builds the navigation actions that leave the Covid-19 prevention screen. One goes to the
 * category screen carrying an array of category items, and one goes to the references screen
 * carrying unitId and productCode. Each companion factory wraps its arguments in a data class that
 * implements NavDirections. The navigation controller reads getActionId for the target action and
 * getArguments for a new Bundle holding the values.
 */
package app.ui.covid.prevention.args

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.quaneria.R
import jp.quaneria.data.network.norlador.CategoryItem

class Covid19PreventionFragmentDirections private constructor() {
    companion object
    {
        fun actionCovid19PreventionFragmentToCovid19PreventionCategoryFragment(data: Array<CategoryItem.Data.Item>): NavDirections =
            ActionCovid19PreventionFragmentToCovid19PreventionCategoryFragment(data)

        fun actionCovid19PreventionFragmentToReferencesFragment(unitId: Int, productCode: String): NavDirections =
            ActionCovid19PreventionFragmentToReferencesFragment(unitId, productCode)
    }

    /**
     * actionCovid19PreventionFragmentToCovid19PreventionCategoryFragment
     */
    data class ActionCovid19PreventionFragmentToCovid19PreventionCategoryFragment(val data: Array<CategoryItem.Data.Item>) : NavDirections {
        override fun getActionId(): Int {
            return R.id.action_covid19PreventionFragment_to_covid19PreventionCategoryFragment
        }

        override fun getArguments(): Bundle {
            return Bundle().apply {
                // The array is stored as a Parcelable array under "data", so the receiver must
                // copy it back into a typed array element by element.
                putParcelableArray("data", this@ActionCovid19PreventionFragmentToCovid19PreventionCategoryFragment.data)
            }
        }


        /**
         * Hashes the array's contents rather than its identity, so two actions built from arrays
         * with equal elements get the same hash.
         */
        override fun hashCode(): Int {
            return data.contentHashCode()
        }
    }

    /**
     * actionCovid19PreventionFragmentToReferencesFragment
     */
    data class ActionCovid19PreventionFragmentToReferencesFragment(val unitId: Int, val productCode: String) : NavDirections {
        override fun getActionId(): Int {
            return R.id.action_covid19PreventionFragment_to_referencesFragment
        }

        override fun getArguments(): Bundle {
            return Bundle().apply {
                // Uses the same keys as the category screen's references action, so the references
                // screen reads arguments from both routes the same way.
                putInt("unitId", this@ActionCovid19PreventionFragmentToReferencesFragment.unitId)
                putString("productCode", this@ActionCovid19PreventionFragmentToReferencesFragment.productCode)
            }
        }


    }
}
