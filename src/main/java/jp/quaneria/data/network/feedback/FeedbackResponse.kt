/*
 * Result of the feedback PUT, whose Status has only OK, mapped from the string OK.
 */
package jp.quaneria.data.network.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackResponse(
    val status: Status
) {
    enum class Status {
        @SerializedName("OK")
        OK
    }
}
