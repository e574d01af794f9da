/*
 * Holds push-notification settings that Gson reads from a JSON object under the "data" key, and
 * lets them be passed between Android components as a Parcel. The outer writeToParcel hands off to
 * Data, which writes its fields in a fixed order and places SubscribeType behind a presence flag.
 * Each Parcel constructor reads the values back in that same order. The no-argument constructors
 * build a placeholder with empty strings and a SubscribeType whose flags are all false.
 */
package jp.quaneria.data.network.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PushSettingsResponse(
    @SerializedName("data") var data: Data
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Reads Data straight from the current parcel position, because writeToParcel writes nothing
     * ahead of the Data fields.
     */
    constructor(parcel: Parcel) : this(data = Data.CREATOR.createFromParcel(parcel))

    data class Data(
        @SerializedName("created_at") val createdAt: String,
        @SerializedName("language") val language: String,
        @SerializedName("subscribe") val subscribe: Boolean,
        @SerializedName("subscribe_token") val subscribeToken: String,
        @SerializedName("device_token") var deviceToken: String,
        @SerializedName("subscribe_type") var subscribeType: SubscribeType?,
        @SerializedName("updated_at") val updatedAt: String,
        @SerializedName("user_id") val userId: String
    ) : Parcelable {
        // The write order here must match the read order in the Parcel constructor below. Moving,
        // adding or removing one field shifts every read after it.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(createdAt)
            parcel.writeString(language)
            // A Boolean is stored as an int. For example, true is written as 1, and any nonzero
            // int read back gives true.
            parcel.writeInt(if (subscribe) 1 else 0)
            parcel.writeString(subscribeToken)
            parcel.writeString(deviceToken)
            // subscribeType は null 有無のフラグを先に書き込む
            val subscribeType = this.subscribeType
            // A non-null value writes a flag of 1 followed by four ints. A null value writes only
            // 0, and the reader returns null without reading further.
            if (subscribeType != null) {
                parcel.writeInt(1)
                subscribeType.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(updatedAt)
            parcel.writeString(userId)
        }

        override fun describeContents(): Int = 0

        // Each readString result is asserted non-null with !!. If a null string was written to the
        // parcel, this constructor throws a NullPointerException.
        constructor(parcel: Parcel) : this(
            createdAt = parcel.readString()!!,
            language = parcel.readString()!!,
            subscribe = parcel.readInt() != 0,
            subscribeToken = parcel.readString()!!,
            deviceToken = parcel.readString()!!,
            subscribeType = if (parcel.readInt() != 0) SubscribeType.CREATOR.createFromParcel(parcel) else null,
            updatedAt = parcel.readString()!!,
            userId = parcel.readString()!!
        )

        // Parcelable copy of the four subscription flags, using the same JSON keys as the
        // top-level SubscribeType.
        data class SubscribeType(
            @SerializedName("grp") var grp: Boolean,
            @SerializedName("my_account") var myAccount: Boolean,
            @SerializedName("news") var news: Boolean,
            @SerializedName("offer") var offer: Boolean
        ) : Parcelable {

            // All flags are off. The Data placeholder uses this so that its subscribeType is not
            // null.
            constructor() : this(grp = false, myAccount = false, news = false, offer = false)

            // Reads the four flags in the order writeToParcel writes them: grp, myAccount, news,
            // offer.
            constructor(parcel: Parcel) : this(
                grp = parcel.readInt() != 0,
                myAccount = parcel.readInt() != 0,
                news = parcel.readInt() != 0,
                offer = parcel.readInt() != 0
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (grp) 1 else 0)
                parcel.writeInt(if (myAccount) 1 else 0)
                parcel.writeInt(if (news) 1 else 0)
                parcel.writeInt(if (offer) 1 else 0)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<SubscribeType> {
                override fun createFromParcel(parcel: Parcel): SubscribeType {
                    return SubscribeType(parcel)
                }

                override fun newArray(size: Int): Array<SubscribeType?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Placeholder with empty strings, subscribe false and a non-null SubscribeType whose flags
        // are all false.
        constructor() : this(
            createdAt = "",
            language = "",
            subscribe = false,
            subscribeToken = "",
            deviceToken = "",
            subscribeType = SubscribeType(),
            updatedAt = "",
            userId = ""
        )

        // Android finds the Parcelable creator through this companion object named CREATOR.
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
     * An empty response that wraps the placeholder Data.
     */
    constructor() : this(data = Data())

    companion object CREATOR : Parcelable.Creator<PushSettingsResponse> {
        override fun createFromParcel(parcel: Parcel): PushSettingsResponse {
            return PushSettingsResponse(parcel)
        }

        override fun newArray(size: Int): Array<PushSettingsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
