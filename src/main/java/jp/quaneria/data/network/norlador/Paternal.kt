/*
 * Carries a content object and a list of migrations across Android parcels, written and read by
 * hand. writeToParcel puts the content first, then the list size, then each migration.
 * createFromParcel reads them back in that same order, because a parcel holds no field names.
 */
package jp.quaneria.data.network.norlador

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Paternal(
    val content: Content,
    val migration: List<Migration>
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Paternal> {
        override fun createFromParcel(parcel: Parcel): Paternal {
            return Paternal(
                Content.CREATOR.createFromParcel(parcel) as Content,
                mutableListOf<Migration>().apply {
                    val size = parcel.readInt()
                    // The loop reads exactly size entries, so a size of zero leaves the list
                    // empty.
                    repeat(size) { add(parcelableCreator<Migration>().createFromParcel(parcel) as Migration) }
                })

        }
        override fun newArray(size: Int): Array<Paternal?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        content.writeToParcel(parcel, 0)
        parcel.writeInt(migration.size)
        migration.forEach {
            it.writeToParcel(parcel, 0)
        }
    }
}
