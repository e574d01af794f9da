/*
 * Carries an introduction, a description and an optional image string through a Parcel, writing
 * and reading the three strings in the same order.
 */
package jp.quaneria.data.network.norlador

import android.os.Parcel
import android.os.Parcelable

data class FunFacts(
    val introduction: String,
    val description: String,
    val image: String?
): Parcelable {
    /**
     * Only image may come back null, because the first two strings are asserted non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(introduction)
        parcel.writeString(description)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FunFacts> {
        override fun createFromParcel(parcel: Parcel): FunFacts {
            return FunFacts(parcel)
        }

        override fun newArray(size: Int): Array<FunFacts?> {
            return arrayOfNulls(size)
        }
    }
}
