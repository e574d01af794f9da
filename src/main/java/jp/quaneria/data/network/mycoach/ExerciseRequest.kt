/*
 * Builds the JSON body posted to coach/exercises: a list of exercise records, each with duration,
 * device, calories, sport id, start time, record id and time zone. A record can be made straight
 * from an Activity. That copies its fields, wraps just the sport id and adds the device's current
 * zone name.
 */
package jp.quaneria.data.network.mycoach

import java.util.Calendar
import java.util.TimeZone

import jp.quaneria.data.network.mycoach.activity.Activity

import org.joda.time.DateTime

import com.google.gson.annotations.SerializedName

data class ExerciseRequest(
    val `data`: List<Data>
) {
    data class Data(
        val duration: Int,
        @SerializedName("device_id")
        val deviceId: String,
        val calories: Double,
        val sports: Sports,
        @SerializedName("exercised_at")
        val exercisedAt: DateTime,
        @SerializedName("record_id")
        val recordId: String,
        val timezone: String,
        @SerializedName("voided_at")
        val voidedAt: DateTime? = null
    ) {
        /**
         * The time zone is read from the device at construction, not from the activity. The false
         * argument ignores daylight time, so a summer record gets the standard short name.
         * voidedAt defaults to null unless given.
         */
        constructor(activity: Activity, voidedAt: DateTime? = null) :
                this(
                    activity.duration,
                    activity.deviceId,
                    activity.calories,
                    Sports(activity.sports.id),
                    activity.exercisedAt,
                    activity.recordId,
                    Calendar.getInstance().timeZone.getDisplayName(false, TimeZone.SHORT),
                    voidedAt
                )

        data class Sports(
            val id: Int
        )
    }
}
