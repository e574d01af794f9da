/*
 * Groups Messages under an id with a notified_at Joda DateTime; @field puts each JSON key on the
 * backing field.
 */
package jp.quaneria.data.network.adam

import org.joda.time.DateTime

import com.google.gson.annotations.SerializedName

data class Data(
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("messages")
    val messages: List<Message>?,
    @field:SerializedName("notified_at")
    val notifiedAt: DateTime?
)
