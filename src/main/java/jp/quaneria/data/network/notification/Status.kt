/*
 * Gson model of a response whose status field can only be the OK code.
 */
package jp.quaneria.data.network.notification

import com.google.gson.annotations.SerializedName

data class Status(
    val status: StatusCode
) {
    // 内部列挙型：値はJSON側の "OK" に対応
    enum class StatusCode {
        @SerializedName("OK")
        OK
    }
}
