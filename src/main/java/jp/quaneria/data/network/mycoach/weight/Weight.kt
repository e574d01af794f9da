/*
 * Carries one weight measurement between JSON and Parcel form. SerializedName maps the snake_case
 * keys to these fields. createdAt stays a plain string, while measuredAt is a DateTime.
 * writeToParcel and Creator use one field order, which matches the constructor, so the read values
 * go straight into the constructor in sequence.
 */
package jp.quaneria.data.network.mycoach.weight

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * 体重測定結果
 *
 * @property createdAt 生成日時
 * @property deviceId デバイスID
 * @property measuredAt 測定日時
 * @property recordId レコードID
 * @property timezone タイムゾーン
 * @property weight 体重
 */

data class Weight(
    @field:SerializedName("created_at") val createdAt: String,
    @field:SerializedName("device_id") val deviceId: String,
    @field:SerializedName("measured_at") val measuredAt: DateTime,
    @field:SerializedName("record_id") val recordId: String,
    val timezone: String,
    val weight: Float
) : Parcelable {
    class Creator : Parcelable.Creator<Weight> {
        /**
         * Values are read in the order writeToParcel wrote them. Only measuredAt comes back
         * through Java serialization and a cast.
         */
        override fun createFromParcel(parcel: Parcel): Weight {
            return Weight(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as DateTime,
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<Weight?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Weight> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(deviceId)
        parcel.writeSerializable(measuredAt)
        parcel.writeString(recordId)
        parcel.writeString(timezone)
        parcel.writeFloat(weight)
    }
}
