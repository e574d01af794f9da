/*
 * Gson model of the four subscription flags. Only myAccount has a renamed JSON key.
 */
package jp.quaneria.data.network.notification

import com.google.gson.annotations.SerializedName

data class SubscribeType(
    @SerializedName("my_account") val myAccount: Boolean,
    val news: Boolean,
    val offer: Boolean,
    val grp: Boolean
)
