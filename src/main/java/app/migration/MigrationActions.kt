/*
 * Navigation directions from the migration overview to the migration map. The nested action puts
 * the migration data and a tab index into a Bundle under the keys "data" and "tabIndex". It
 * compares, hashes and prints itself by those two values.
 */
package app.migration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quaneria.R
import jp.quaneria.data.network.norlador.MigrationResponse

class MigrationActions {
    class ActionOverviewMigrationFragmentToMapMigrationFragment(
        private val data: MigrationResponse.Data,
        private val tabIndex: Int
    ) : NavDirections {
        override fun getActionId() = R.id.action_overviewMigrationFragment_to_mapMigrationFragment

        override fun getArguments(): Bundle
            = Bundle().apply {
                // The type check is made on the Data class, not on the instance, so it gives the
                // same answer on every call; a class that is neither Parcelable nor Serializable
                // makes every call throw.
                if (Parcelable::class.java.isAssignableFrom(MigrationResponse.Data::class.java)) {
                    putParcelable("data", data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MigrationResponse.Data::class.java)) {
                    putSerializable("data", data as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        MigrationResponse.Data::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putInt("tabIndex", tabIndex)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionOverviewMigrationFragmentToMapMigrationFragment

            if (data != other.data) return false
            if (tabIndex != other.tabIndex) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            // tabIndex is an Int, so it is added as it is; for example, a data hash of 5 with
            // tabIndex 2 gives 5*31+2 = 157.
            result = 31 * result + tabIndex
            return result
        }

        override fun toString(): String {
            return "ActionOverviewMigrationFragmentToMapMigrationFragment(data=" + data +
                ", tabIndex=" + tabIndex + ")"
        }
    }

    companion object
}
