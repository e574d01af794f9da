package jp.quaneria.data.network.norlador

import android.os.Parcel
import android.os.Parcelable

/**
 * The haplogroup summary of one lineage (maternal or paternal).
 */
data class Content(
    val haplogroup: String,
    val description: String
) : Parcelable {

    // Both strings are written in declaration order and read back in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(haplogroup)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
    }
}
