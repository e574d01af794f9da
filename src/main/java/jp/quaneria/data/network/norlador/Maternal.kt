/*
 * Parcels a Content value with a list of Migration entries by hand. writeToParcel emits the
 * content, then the list, and the Creator reads them back in that order, so editing one side alone
 * breaks every later field.
 */
package jp.quaneria.data.network.norlador

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Maternal(
    val content: Content,
    val migration: List<Migration>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Maternal> = Creator()
    }

    class Creator : Parcelable.Creator<Maternal> {
        override fun createFromParcel(source: Parcel): Maternal {
            val content = Content.CREATOR.createFromParcel(source) as Content
            // The list is written as its size followed by each element
            var count = source.readInt()
            // With two migrations the parcel holds 2 and then two records, so the list is presized
            // to 2 and the loop reads exactly two; a zero count gives an empty list.
            val list = ArrayList<Migration>(count)
            while (count != 0) {
                list.add(parcelableCreator<Migration>().createFromParcel(source) as Migration)
                count--
            }
            return Maternal(content, list)
        }

        override fun newArray(size: Int): Array<Maternal?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        content.writeToParcel(dest, 0)
        writeInt(migration.size)
        migration.forEach {
            it.writeToParcel(dest, 0)
        }
    }
}
