/*
 * Wraps one Data payload as Parcelable; @Parcelize generates the Parcel code, so it can pass
 * between Android components.
 */
package jp.quaneria.model.norlador

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReferenceResponse constructor(
    val data: Data
): Parcelable {

    @Parcelize
    data class Data constructor(
        val description: Description,
        val main: Main,
        val additional: Additional
    ): Parcelable
}
