/*
 * Gson model of the Android version-info JSON: a minimum required version, a localized
 * force-update message and a maintenance window.
 */
package jp.quaneria.data.network.staticcontent

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class MetaVersionInfoResponse(
    @SerializedName("mandatory_version")
    val mandatoryVersion: String,
    @SerializedName("force_update_message")
    val forceUpdateMessage: ForceUpdateMessage,
    val maintenance: Maintenance
) {
    data class ForceUpdateMessage(
        val en: String,
        val ja: String,
        @SerializedName("zh-Hant")
        val zhHant: String
    )

    /**
     * start, end and message are nullable, so the window can arrive without them; valid is a
     * separate flag.
     */
    data class Maintenance(
        val valid: Boolean,
        val start: DateTime?,
        val end: DateTime?,
        val message: Message?
    ) {
        data class Message(
            val en: String,
            val ja: String,
            @SerializedName("zh-Hant")
            val zhHant: String
        )
    }
}
