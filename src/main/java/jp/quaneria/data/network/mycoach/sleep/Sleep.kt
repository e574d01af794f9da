/*
 * Carries one sleep record between JSON and Parcel form. SerializedName maps the snake_case JSON
 * keys to these fields, while timezone and quality use their own names as keys. Creator rebuilds a
 * Sleep by reading values in the same order that writeToParcel writes them.
 */
package jp.quaneria.data.network.mycoach.sleep

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class Sleep(

    @field:SerializedName("device_id") var deviceId: String,
    @field:SerializedName("record_id") var recordId: String,
    @field:SerializedName("start_time") var startTime: DateTime,
    @field:SerializedName("end_time") var endTime: DateTime,
    var timezone: String,
    var quality: Int,
    @field:SerializedName("created_at") var createdAt: DateTime
) : Parcelable {
    /**
     * Reads must follow writeToParcel field for field. Swapping two reads shifts every later value
     * or breaks a DateTime cast.
     */
    class Creator : Parcelable.Creator<Sleep> {
        override fun createFromParcel(parcel: Parcel): Sleep {
            return Sleep(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as DateTime,
                parcel.readSerializable() as DateTime,
                parcel.readString(),
                parcel.readInt(),
                parcel.readSerializable() as DateTime
            )
        }

        override fun newArray(size: Int): Array<Sleep?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField turns CREATOR into a static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Sleep> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(recordId)
        // Joda DateTime is written with Java serialization, so createFromParcel reads it back with
        // readSerializable and a cast.
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(endTime)
        parcel.writeString(timezone)
        parcel.writeInt(quality)
        parcel.writeSerializable(createdAt)
    }
}
