/*
 * Models the purchase list reply, where data carries two user flags and a fixed set of six
 * products, each with a purchase status. Gson matches fields by their SerializedName keys,
 * including keys such as Myself2.0 that cannot be Kotlin names.
 */
package jp.quaneria.data.network.billing

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

data class PurchaseListResponse(
    val data: Data
) {
    data class Data(
        @SerializedName("target_user")
        val targetUser : Boolean,
        @SerializedName("in_app_message")
        val inAppMessage : Boolean,
        @SerializedName("product_list")
        val productList: ProductList,
    )

    data class ProductList(
        @SerializedName("SPORTS")
        val sports: Product,
        @SerializedName("DIET")
        val diet: Product,
        @SerializedName("Myself2.0")
        val myself20: Product,
        @SerializedName("SKIN")
        val skin: Product,
        @SerializedName("GE2.0")
        val ge20: Product,
        @SerializedName("Generations")
        val generations: Product
    )

    /**
     * Parcelable so a single product can pass between Android components; sku is a var and can be
     * changed after parsing.
     */
    @Parcelize
    data class Product(
        val status: Status,
        var sku: String?,
        @SerializedName("sales_item")
        val salesItem: String?
    ) : Parcelable

    enum class Status {
        @SerializedName("locked")
        LOCKED,

        @SerializedName("un_locked")
        UNLOCKED,

        /**
         * un_lock and un_locked are separate wire values, so they map to two distinct constants.
         */
        @SerializedName("un_lock")
        UNLOCK,

        @SerializedName("pending")
        PENDING,

        @SerializedName("unavailable")
        UNAVAILABLE
    }
}
