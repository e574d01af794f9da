/*
 * Plain holder for a purchase record's SKU, time, token, original JSON and signature.
 */
package jp.quaneria.data.network.billing

data class PurchaseHistoryData(
    val sku: String,
    val developerPayLoad: String?,
    val purchaseTime: Long,
    val purchaseToken: String,
    val originalJson: String,
    val signature: String
)
