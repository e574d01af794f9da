/*
 * Holds the action token reply, whose JSON field expires_at fills expiresAt.
 */
package jp.quaneria.data.network.asia

import com.google.gson.annotations.SerializedName

data class ActionToken(val token : String,
                       val status : String,
                       val error : String? = null,
                       @SerializedName("expires_at") val expiresAt : Long)
