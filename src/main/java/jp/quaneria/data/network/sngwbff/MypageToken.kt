/*
 * Holds the Gson-parsed body of the token reply; any key missing from the JSON stays null.
 */
package jp.quaneria.data.network.sngwbff

import com.google.gson.annotations.SerializedName

data class MypageToken(
    @SerializedName("key_id")
    val keyId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null
)
