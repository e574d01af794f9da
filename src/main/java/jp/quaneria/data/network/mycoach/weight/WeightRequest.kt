/*
 * Request body that sends a batch of weight entries under a data key.
 */
package jp.quaneria.data.network.mycoach.weight

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class WeightRequest(
    val data: List<Data>
) {
    data class Data(
        @field:SerializedName("device_id") val deviceId: String,
        @field:SerializedName("record_id") val recordId: String,
        val weight: Double,
        @field:SerializedName("measured_at") val measuredAt: String,
        val timezone: String,
        @field:SerializedName("voided_at") val voidedAt: DateTime? = null
    )
}
