/*
 * Holds a type and description pair that can travel in a Parcel. writeToParcel writes both
 * strings, and the Parcel constructor reads them back in that same order.
 */
package jp.quaneria.data.network.norlador

import android.os.Parcel
import android.os.Parcelable

data class Contents(
    val type: String,
    val description: String
): Parcelable {
    /**
     * The non-null assertions throw if either string was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Contents> {
        override fun createFromParcel(parcel: Parcel): Contents {
            return Contents(parcel)
        }

        override fun newArray(size: Int): Array<Contents?> {
            return arrayOfNulls(size)
        }
    }
}
