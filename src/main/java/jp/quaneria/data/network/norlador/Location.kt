/*
 * Carries a typed coordinate pair between Android components by writing type, latitude and
 * longitude to a Parcel and reading them back in that order.
 */
package jp.quaneria.data.network.norlador

import android.os.Parcel
import android.os.Parcelable

data class Location(
    val type: String,
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = Creator()
    }

    class Creator : Parcelable.Creator<Location> {
        /**
         * Reads must follow writeToParcel's order exactly, and the !! throws if the type string
         * comes back null.
         */
        override fun createFromParcel(source: Parcel): Location =
            Location(source.readString()!!, source.readDouble(), source.readDouble())

        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeDouble(latitude)
        writeDouble(longitude)
    }
}
