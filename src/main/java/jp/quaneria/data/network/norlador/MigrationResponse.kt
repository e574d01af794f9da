/*
 * Wraps the migration endpoint's data object; only the nested Data is Parcelable, and its paternal
 * entry may be null.
 */
package jp.quaneria.data.network.norlador

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class MigrationResponse(
    val data: Data
) {
    @Parcelize
    data class Data(
        val maternal: Maternal,
        val paternal: Paternal?
    ) : Parcelable
}
