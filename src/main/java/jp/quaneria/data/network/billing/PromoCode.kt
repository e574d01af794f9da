/*
 * Promo code reply; if the promocode field is absent, promoCode is null.
 */
package jp.quaneria.data.network.billing

import com.google.gson.annotations.SerializedName

data class PromoCode(
    @SerializedName("promocode")
    val promoCode: String?
)
