/*
 * Carries the navigation argument data, an array of parcelable analysis entries, and rebuilds it
 * from a Bundle. fromBundle requires the key data to be present and non-null, and throws
 * IllegalArgumentException when the key is missing or its value is null.
 */
package app.analysis.args

import android.os.Bundle
import androidx.navigation.NavArgs

class AnalysisResultHint2FragmentArgs(
    val data: Array<jp.quaneria.data.network.norlador.PersonalityAnalysis.Data>
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalysisResultHint2FragmentArgs) return false
        // Arrays are compared by reference, as a data class does
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // Because result starts at 0, the hash equals Arrays.hashCode(data), which is computed
        // from the elements rather than the array reference.
        result = 31 * result + java.util.Arrays.hashCode(data)
        return result
    }

    override fun toString(): String {
        return "AnalysisResultHint2FragmentArgs(data=${java.util.Arrays.toString(data)})"
    }


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnalysisResultHint2FragmentArgs {
            // The class loader must be set before getParcelableArray so that the app's Parcelable
            // classes resolve.
            bundle.setClassLoader(AnalysisResultHint2FragmentArgs::class.java.classLoader)
            val __data : Array<jp.quaneria.data.network.norlador.PersonalityAnalysis.Data>?
            if (bundle.containsKey("data")) {
                // A null array leaves __data null, which is rejected below; a non-Data element
                // fails the cast with ClassCastException.
                __data = bundle.getParcelableArray("data")?.map { it as jp.quaneria.data.network.norlador.PersonalityAnalysis.Data }?.toTypedArray()
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return AnalysisResultHint2FragmentArgs(__data)
        }
    }
}
