/*
 * Reaction on a message, keyed by a non-null id, with optional name, label, deeplink and a
 * reacted_at Joda timestamp.
 */
package jp.quaneria.data.network.adam

import org.joda.time.DateTime

import com.google.gson.annotations.SerializedName

data class Reaction(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("label")
    val label: String?,
    @field:SerializedName("deeplink")
    val deeplink: String?,
    @field:SerializedName("reacted_at")
    val reactedAt: DateTime?
)
