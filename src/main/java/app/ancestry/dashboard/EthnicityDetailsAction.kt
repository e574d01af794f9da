/*
 * Navigation directions to the ethnicity details destination, carrying one Ethnicities entry in
 * the argument bundle under the key "ethnicity".
 */
package app.ancestry.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quaneria.R
import jp.quaneria.data.network.norlador.EthnicitiesResult.Ethnicities

internal class EthnicityDetailsAction internal constructor(private val ethnicity: Ethnicities) :
    NavDirections {
    override fun getActionId(): Int {
        return R.id.action_to_fragmentEthnicityDetails
    }

    override fun getArguments(): Bundle {
        val bundle = android.os.Bundle()
        // The runtime check prefers Parcelable when both types apply; if Ethnicities implements
        // neither, getArguments throws UnsupportedOperationException instead of returning a
        // bundle.
        if (Parcelable::class.java.isAssignableFrom(Ethnicities::class.java)) {
            bundle.putParcelable("ethnicity", ethnicity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Ethnicities::class.java)) {
            bundle.putSerializable("ethnicity", ethnicity as Serializable)
        } else {
            throw UnsupportedOperationException(
                Ethnicities::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return bundle
    }

    /**
     * Equality rests only on the carried entry, matching hashCode, so directions built from equal
     * entries compare and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as EthnicityDetailsAction
        return ethnicity == that.ethnicity
    }

    override fun hashCode(): Int {
        return ethnicity.hashCode()
    }

    override fun toString(): String {
        return "ActionToFragmentEthnicityDetails(ethnicity=" + ethnicity + ")"
    }
}
