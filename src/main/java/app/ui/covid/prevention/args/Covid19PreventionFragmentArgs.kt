/*
 * Rebuilds the three category arrays passed to the Covid-19 prevention screen from a navigation
 * Bundle. fromBundle reads each key in turn and copies the stored Parcelable array into a typed
 * array of CategoryItem.Data.Item. It throws IllegalArgumentException when any key is absent.
 * hereditaryConditions must also be non-null, while bmiDiets and sportsAndFitness may hold null.
 */
package app.ui.covid.prevention.args

import android.os.Bundle
import androidx.navigation.NavArgs
import jp.quaneria.data.network.norlador.CategoryItem

data class Covid19PreventionFragmentArgs(
        val hereditaryConditions: Array<CategoryItem.Data.Item>,
        val bmiDiets: Array<CategoryItem.Data.Item>?,
        val sportsAndFitness: Array<CategoryItem.Data.Item>?
)
    : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Covid19PreventionFragmentArgs {
            // Uses this class's loader so the Bundle can unmarshal the app-defined Parcelable item
            // class.
            bundle.classLoader = Covid19PreventionFragmentArgs::class.java.classLoader
            val __hereditaryConditions : Array<CategoryItem.Data.Item>
            if (bundle.containsKey("hereditaryConditions")) {
                @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
                val parcelables = bundle.getParcelableArray("hereditaryConditions")
                if (parcelables != null) {
                    @Suppress("UNCHECKED_CAST")
                    __hereditaryConditions = Array(parcelables.size, {parcelables[it] as CategoryItem.Data.Item})
                } else {
                    throw IllegalArgumentException("Argument \"hereditaryConditions\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"hereditaryConditions\" is missing and does not have an android:defaultValue")
            }
            val __bmiDiets : Array<CategoryItem.Data.Item>?
            if (bundle.containsKey("bmiDiets")) {
                @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
                val parcelables = bundle.getParcelableArray("bmiDiets")
                __bmiDiets = if (parcelables != null) {
                    @Suppress("UNCHECKED_CAST")
                    Array(parcelables.size, {parcelables[it] as CategoryItem.Data.Item})
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"bmiDiets\" is missing and does not have an android:defaultValue")
            }
            val __sportsAndFitness : Array<CategoryItem.Data.Item>?
            if (bundle.containsKey("sportsAndFitness")) {
                @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
                val parcelables = bundle.getParcelableArray("sportsAndFitness")
                __sportsAndFitness = if (parcelables != null) {
                    @Suppress("UNCHECKED_CAST")
                    Array(parcelables.size, {parcelables[it] as CategoryItem.Data.Item})
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"sportsAndFitness\" is missing and does not have an android:defaultValue")
            }
            // Values are passed in the constructor's order: conditions, diets, then fitness.
            return Covid19PreventionFragmentArgs(__hereditaryConditions, __bmiDiets, __sportsAndFitness)
        }
    }
}
