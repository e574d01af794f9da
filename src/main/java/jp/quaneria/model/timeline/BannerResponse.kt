/*
 * Gson model for a banner list response, with Data parameterized by Banner. Each banner field is
 * read from the JSON key in its annotation and is nullable, so a missing key leaves it null.
 */
package jp.quaneria.model.timeline

import com.google.gson.annotations.SerializedName
import jp.quaneria.model.Data

class BannerResponse : Data<BannerResponse.Banner>() {
    data class Banner(
            @SerializedName("date")
            val date: String?,
            @SerializedName("description")
            val description: String?,
            @SerializedName("id")
            val id: Int?,
            @SerializedName("image_url")
            val imageUrl: String?,
            @SerializedName("point")
            val point: Int?,
            @SerializedName("title")
            val title: String?
    )
}
