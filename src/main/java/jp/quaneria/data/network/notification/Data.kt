package jp.quaneria.data.network.notification

import com.google.gson.annotations.SerializedName

/**
 * The body of a PushSettingsRequest.
 */
data class Data(
    @SerializedName("user_id") val userId: String,
    @SerializedName("subscribe_type") val subscribeType: SubscribeType
)
