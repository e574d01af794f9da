/*
 * Main pairs a Description with a required list of references. writeToParcel writes the
 * description first, so createFromParcel must read it first through Description.createFromParcel,
 * before the list.
 */
package jp.quaneria.model.norlador

import android.os.Parcel
import android.os.Parcelable

data class Main(
    val description: Description,
    val references: List<String>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Main> {
        override fun createFromParcel(parcel: Parcel): Main {
            // Description reads from the same Parcel, so both reads advance one shared read
            // position.
            return Main(
                Description.createFromParcel(parcel),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<Main?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        description.writeToParcel(parcel, 0)
        parcel.writeStringList(references)
    }

    override fun describeContents(): Int {
        return 0
    }
}
