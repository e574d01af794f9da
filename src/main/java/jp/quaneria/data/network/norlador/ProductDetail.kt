/*
 * Models a product detail JSON response for Gson: groups tagged by type, each holding categories
 * with icon URLs, favorite and lock flags, and a title. questionnaireProgress is typed Any, so
 * Gson picks its runtime type from the JSON value.
 */
package jp.quaneria.data.network.norlador

import com.google.gson.annotations.SerializedName

data class ProductDetail(
    val data: List<Data>
) {
    data class Data(
        @SerializedName("category_list")
        val categoryList: List<Category>,
        val type: String
    ) {
        data class Category(
            val category: String,
            @SerializedName("icon_alert_image_url")
            val iconAlertImageUrl: String,
            @SerializedName("icon_image_url")
            val iconImageUrl: String,
            @SerializedName("is_favorite")
            val isFavorite: Boolean,
            @SerializedName("is_lock")
            val isLock: Boolean,
            @SerializedName("questionnaire_progress")
            val questionnaireProgress: Any,
            val title: String
        )
    }
}
