/*
 * Gson model for a favorites list response, with Data parameterized by Favorite. Each Favorite
 * nests a Category and a Payload, each read from its own JSON object. Every field is nullable, so
 * keys absent from the JSON stay null rather than failing the parse.
 */
package jp.quaneria.model.timeline

import com.google.gson.annotations.SerializedName
import jp.quaneria.model.Data

class FavoriteResponse : Data<FavoriteResponse.Favorite>() {
    data class Favorite(
            @SerializedName("category")
            val category: Category?,
            @SerializedName("id")
            val id: Int?,
            @SerializedName("payload")
            val payload: Payload?,
            @SerializedName("renderer")
            val renderer: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("update_date")
            val updateDate: String?
    ) {
        data class Category(
                @SerializedName("icon")
                val icon: String?,
                @SerializedName("id")
                val id: Int?,
                @SerializedName("label")
                val label: String?
        )

        /**
         * Mirrors the nested payload object; url is kept as a plain string and is not parsed here.
         */
        data class Payload(
                @SerializedName("cover_image")
                val coverImage: String?,
                @SerializedName("cover_title")
                val coverTitle: String?,
                @SerializedName("url")
                val url: String?
        )
    }
}
