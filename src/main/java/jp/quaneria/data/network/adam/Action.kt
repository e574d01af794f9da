/*
 * JSON model of one action entry; each field is mapped to its key by SerializedName, and deeplink
 * may be null.
 */
package jp.quaneria.data.network.adam

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("label") val label: String,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("order") val order: Int
)
