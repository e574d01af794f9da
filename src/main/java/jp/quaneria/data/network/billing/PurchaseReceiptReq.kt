/*
 * Gson models for a request body: SerializedName maps camelCase properties to snake_case JSON
 * keys, and Data nests ReceiptInfo under receipt_info.
 */
package jp.quaneria.data.network.billing

import com.google.gson.annotations.SerializedName

/**
 * 購入後に送るリクエストのdataだけ用意したクラス
 */
data class PurchaseReceiptReq(
    val data: Data,
) {
    /**
     * sku has no SerializedName, so its JSON key stays "sku"; salesItem may be null.
     */
    data class Data(
        @SerializedName("device_id")
        val deviceId: String,
        @SerializedName("receipt_info")
        val receiptInfo: ReceiptInfo,
        @SerializedName("product_code")
        val productCode: String,
        val sku: String,
        @SerializedName("sales_item")
        val salesItem: String?,
    )

    /**
     * purchaseTime is a Long, so it goes out as a JSON number; only developerPayload is nullable
     * here.
     */
    data class ReceiptInfo(
        @SerializedName("developer_payload")
        val developerPayload: String?,
        @SerializedName("purchase_time")
        val purchaseTime: Long,
        @SerializedName("package_name")
        val packageName: String,
        @SerializedName("purchase_token")
        val purchaseToken: String,
        @SerializedName("order_id")
        val orderId: String,
    )
}
