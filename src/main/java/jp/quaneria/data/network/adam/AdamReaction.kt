/*
 * Reaction request body with the chosen action_id and message_id nested under a data key.
 */
package jp.quaneria.data.network.adam

import com.google.gson.annotations.SerializedName

data class AdamReaction(@SerializedName("data") val data: Reaction) {

    data class Reaction(
        @SerializedName("action_id") val actionId: Int,
        @SerializedName("message_id") val messageId: Int
    )
}
