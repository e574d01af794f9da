/*
 * Additional holds a Description, an optional list of reference strings and an optional list of
 * Haplogroups, and sends them through an Android Parcel. writeToParcel writes the fields in a
 * fixed order, and createFromParcel reads them back in that same order. The haplogroup list is
 * written after a presence flag and a count.
 */
package jp.quaneria.model.norlador

import android.os.Parcel
import android.os.Parcelable

data class Additional(
    val description: Description,
    val references: List<String>?,
    val haplogroups: List<Haplogroups>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        description.writeToParcel(parcel, 0)
        parcel.writeStringList(references)
        // Writing a 1 flag and then the size lets the reader tell a null list from an empty one. A
        // null list writes only 0.
        if (haplogroups != null) {
            parcel.writeInt(1)
            parcel.writeInt(haplogroups.size)
            haplogroups.forEach { it.writeToParcel(parcel,0) }
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Additional> {
        override fun createFromParcel(parcel: Parcel): Additional {
            val mDescription = Description.createFromParcel(parcel)
            val mReferences = parcel.createStringArrayList()
            val mHaplogroups = if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                ArrayList<Haplogroups>(size).apply {
                    // The loop reads exactly size entries. A size of 0 gives an empty list, not
                    // null.
                    while (size != 0) {
                        this.add(Haplogroups.createFromParcel(parcel))
                        size--
                    }
                }
            } else null
            return Additional(mDescription, mReferences, mHaplogroups)
        }

        override fun newArray(size: Int): Array<Additional?> {
            return arrayOfNulls(size)
        }
    }
}
