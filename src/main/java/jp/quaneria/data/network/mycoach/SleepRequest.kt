/*
 * Describes the request body for sending sleep records: a list of Data entries, each holding start
 * and end times and an integer quality, keyed by device and record id.
 */
package jp.quaneria.data.network.mycoach

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class SleepRequest(
    val data: List<Data>
) {
    /**
     * timezone and voidedAt default to null, so callers need to supply only the other five fields.
     */
    data class Data(
        @SerializedName("device_id")
        val deviceId: String,
        @SerializedName("end_time")
        val endTime: DateTime,
        val quality: Int,
        @SerializedName("record_id")
        val recordId: String,
        @SerializedName("start_time")
        val startTime: DateTime,
        val timezone: String? = null,
        @SerializedName("voided_at")
        val voidedAt: DateTime? = null,
    )
}
