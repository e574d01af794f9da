/*
 * Wraps an id and quantity in a Data payload that Android can pass through a Parcel. writeToParcel
 * and createFromParcel must keep the same field order.
 */
package jp.quaneria.model.dalvilor

import android.os.Parcel
import android.os.Parcelable

data class DalvilorExchangePointsRequest(
    val data: Data
) {
    data class Data(
        val id: Int,
        val quantity: Int
    ) : Parcelable {
        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            // id is written first, so createFromParcel reads it first. Swapping these lines would
            // swap the two values.
            parcel.writeInt(id)
            parcel.writeInt(quantity)
        }

        companion object CREATOR : Parcelable.Creator<DalvilorExchangePointsRequest.Data> {
            override fun createFromParcel(parcel: Parcel): DalvilorExchangePointsRequest.Data {
                return DalvilorExchangePointsRequest.Data(
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DalvilorExchangePointsRequest.Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
