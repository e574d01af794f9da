package jp.quaneria.data.network.mycoach.activity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * One logged exercise. duration is in minutes; duration and calories change while the user edits
 * the entry.
 */
@Parcelize
data class Activity(
    var duration: Int,
    @SerializedName("device_id")
    val deviceId: String,
    var calories: Double,
    val sports: Sports,
    @SerializedName("exercised_at")
    val exercisedAt: DateTime,
    @SerializedName("record_id")
    val recordId: String
) : Parcelable {
    /**
     * A new entry of one hour: mets is the calories computed for that hour, fcm the device token,
     * date the day of the exercise and uuid the new record id.
     */
    constructor(mets: Double, fcm: String, date: DateTime, uuid: String, sports: Sports) :
            this(60, fcm, mets, sports, date, uuid)
}
