/*
 * Gson-mapped exchange result: status is always expected, while reason and message may be absent.
 */
package jp.quaneria.model.dalvilor

import com.google.gson.annotations.SerializedName

data class DalvilorExchangePointsStatus(
    @SerializedName("status") val status: String,
    @SerializedName("reason") val reason: String?,
    @SerializedName("message") val message: String?
)
