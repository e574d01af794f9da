/*
 * One element of the chat reply list: recipient_id maps to recipientID, and every other field is
 * nullable with a null default, so a reply may carry any mix of text, image, buttons, link, odds
 * or population data.
 */
package jp.quaneria.data.network.adam

import com.google.gson.annotations.SerializedName
import jp.quaneria.data.network.norlador.ItemResult

data class AdamChatResponseElement(
    @SerializedName("recipient_id") val recipientID: String,
    val text: String? = null,
    val image: String? = null,
    val buttons: List<Button>? = null,
    val type: Type? = null,
    val url: String? = null,
    val title: String? = null,
    val odds: Float? = null,
    val populations: List<ItemResult.Data.Card.Population>? = null
)
