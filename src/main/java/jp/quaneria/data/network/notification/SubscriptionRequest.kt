/*
 * Request body that sends a possibly null device token under data.device_token, and can also be
 * passed as a Parcel. The outer object writes only its Data, and Data writes a single string, so a
 * Parcel holds nothing but that token.
 */
package jp.quaneria.data.network.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubscriptionRequest(
    val data: Data
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Shortcut that wraps a bare token. A null token is kept as null.
     */
    constructor(deviceToken: String?) : this(data = Data(deviceToken = deviceToken))

    data class Data(
        @SerializedName("device_token") val deviceToken: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deviceToken)
        }

        override fun describeContents(): Int = 0

        // Unlike PushSettingsResponse, this has no !!, so a null token written to the parcel is
        // read back as null.
        constructor(parcel: Parcel) : this(
            deviceToken = parcel.readString()
        )

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads Data with no header, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        data = Data.CREATOR.createFromParcel(parcel)
    )

    companion object CREATOR : Parcelable.Creator<SubscriptionRequest> {
        override fun createFromParcel(parcel: Parcel): SubscriptionRequest {
            return SubscriptionRequest(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
