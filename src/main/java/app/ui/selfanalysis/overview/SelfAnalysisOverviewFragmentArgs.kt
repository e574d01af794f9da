/*
 * Holds the required array of PersonalityAnalysis.Data passed as a navigation argument and
 * rebuilds it from a Bundle. Equality, hash and string form all use the array's contents, so two
 * instances with equal elements compare equal.
 */
package app.ui.selfanalysis.overview

import android.os.Bundle
import androidx.navigation.NavArgs
import jp.quaneria.data.network.norlador.PersonalityAnalysis.Data

class SelfAnalysisOverviewFragmentArgs(
    val data: Array<Data>
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as SelfAnalysisOverviewFragmentArgs
        // The array is compared by content, not by reference
        if (!data.contentEquals(other.data)) return false
        return true
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }

    override fun toString(): String {
        return "MySelfAnalysisOverviewFragmentArgs(data=${data.contentToString()})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelfAnalysisOverviewFragmentArgs {
            // The class loader is set so the parcelable Data elements can be unmarshalled from the
            // bundle.
            bundle.setClassLoader(SelfAnalysisOverviewFragmentArgs::class.java.classLoader)
            val __data : Array<Data>?
            if (bundle.containsKey("data")) {
                // Each parcelable is cast to Data, so an element of another type throws
                // ClassCastException. A missing key or a null array throws
                // IllegalArgumentException instead.
                __data = bundle.getParcelableArray("data")?.map { it as Data }?.toTypedArray()
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return SelfAnalysisOverviewFragmentArgs(__data)
        }
    }
}
