/*
 * One message: order is a non-null Int, type is a raw String rather than a Type, and actions and
 * reactions may be null.
 */
package jp.quaneria.data.network.adam

import com.google.gson.annotations.SerializedName

data class Message(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("type")
    val type: String?,
    @field:SerializedName("content")
    val content: String?,
    @field:SerializedName("order")
    val order: Int,
    @field:SerializedName("actions")
    val actions: List<Action>?,
    @field:SerializedName("reactions")
    val reactions: List<Reaction>?
)
