/*
 * Haplogroups pairs a name with its reference strings and parcels them as one string followed by a
 * string list.
 */
package jp.quaneria.model.norlador

import android.os.Parcel
import android.os.Parcelable

data class Haplogroups(
    val name: String,
    val references: List<String>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Haplogroups> {
        override fun createFromParcel(parcel: Parcel): Haplogroups {
            // The order must match writeToParcel. If the list was written as null,
            // createStringArrayList gives null and the !! throws.
            return Haplogroups(
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<Haplogroups?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeStringList(references)
    }

    override fun describeContents(): Int = 0
}
