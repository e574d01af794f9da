/*
 * Models a Gson-parsed list of product kits. Each Data entry is Parcelable, so it can travel in
 * Android bundles. Its productCode string is matched against the ProductCode constants to give a
 * display name. state, skuDetailsOriginalJson and product are var, so callers can set them after
 * parsing. RegisterProduct holds a fixed placeholder entry built from the same constants.
 */
package jp.quaneria.data.network.norlador

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.quaneria.data.network.billing.PurchaseListResponse

import kotlinx.android.parcel.Parcelize

data class ProductSummary(
    val data: List<Data>
) {
    @Parcelize
    data class Data(
        var skuDetailsOriginalJson: String?,
        @SerializedName("detail_url")
        val detailUrl: String,
        val id: Int,
        @SerializedName("kit_received_at")
        val kitReceivedAt: String,
        // One of the ProductCode values
        @SerializedName("product_code")
        val productCode: String,
        @SerializedName("sort_id")
        val sortId: Int,
        var state: Int?,
        @SerializedName("test_failed_at")
        val testFailedAt: String,
        @SerializedName("test_finished_at")
        val testFinishedAt: String,
        val thumbnail: String?,
        val title: String,
        @SerializedName("updated_at")
        val updatedAt: String,
        val premium: Boolean,
        var product: PurchaseListResponse.Product? = null
    ) : Parcelable {
        /**
         * Unknown codes and REGIST give an empty string; for example productCode "GE2.0" yields
         * "Genesis 2.0".
         */
        val readableProductName: String
            get() = when (productCode) {
                ProductCode.MYSELF -> "Myself 2.0"
                ProductCode.GENESIS -> "Genesis 2.0"
                ProductCode.SKIN -> "Skin"
                ProductCode.DIET -> "Diet"
                ProductCode.SPORTS -> "Sports"
                ProductCode.GENERATIONS -> "Generations"
                ProductCode.PREMIUM -> "Premium"
                else -> ""
            }
    }

    object ProductCode {
        const val REGIST = "REGIST"
        const val MYSELF = "Myself2.0"
        const val GENESIS = "GE2.0"
        const val SKIN = "SKIN"
        const val DIET = "DIET"
        const val SPORTS = "SPORTS"
        const val GENERATIONS = "Generations"
        const val PREMIUM = "Premium"
    }

    object KitState {
        /**
         * NONE is null rather than a number, which is why Data.state is Int?.
         */
        val NONE = null
        const val PROGRESS = 0
        const val DONE = 15
    }

    object RegisterProduct {
        /**
         * Arguments are positional: REGIST code, state NONE, empty strings and zeros elsewhere,
         * premium false and product left null, so its readableProductName is empty.
         */
        val data = Data(null, "", 0, "", ProductCode.REGIST, 0, KitState.NONE, "", "", "", "", "", false)
    }
}
