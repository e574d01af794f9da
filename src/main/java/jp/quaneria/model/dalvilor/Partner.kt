/*
 * Carries a partner record between Android components as a Parcelable. writeToParcel flattens the
 * six fields, and the Parcel constructor, reached through CREATOR, rebuilds them in the same
 * order.
 */
package jp.quaneria.model.dalvilor

import android.os.Parcel
import android.os.Parcelable

data class Partner(
    val id: Int,
    val provider: String,
    val title: String,
    val icon: String?,
    val description: String?,
    val quantity: Int
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Provider and title use !!, so a
     * null string in either slot throws.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(provider)
        writeString(title)
        writeString(icon)
        writeString(description)
        writeInt(quantity)
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<Partner> = object : Parcelable.Creator<Partner> {
            override fun createFromParcel(source: Parcel): Partner = Partner(source)
            override fun newArray(size: Int): Array<Partner?> = arrayOfNulls(size)
        }
    }

    /**
     * Builds a title-only entry with id -1, an empty provider, no icon or description, and
     * quantity 0.
     */
    constructor(title: String): this(-1, "", title, null, null, 0)

}
