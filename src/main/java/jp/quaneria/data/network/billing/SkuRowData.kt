/*
 * Holds one SKU row as five strings and makes it Parcelable. writeToParcel and createFromParcel
 * must use the same field order, or values land in the wrong properties.
 */
package jp.quaneria.data.network.billing

import android.os.Parcel
import android.os.Parcelable

data class SkuRowData(
    var sku: String,
    var title: String,
    var price: String,
    var description: String,
    var billingType: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SkuRowData> {
        override fun createFromParcel(parcel: Parcel): SkuRowData {
            // Reads the strings back in the order writeToParcel wrote them; !! throws if a null
            // string comes back.
            return SkuRowData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SkuRowData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        parcel.writeString(title)
        parcel.writeString(price)
        parcel.writeString(description)
        parcel.writeString(billingType)
    }
}
