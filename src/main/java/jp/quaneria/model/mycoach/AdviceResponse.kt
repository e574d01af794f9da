/*
 * Gson-mapped advice payload: a wrapper list of Advice entries, each with a nested Category.
 * @SerializedName binds snake_case JSON keys, and @Parcelize makes entries Parcelable.
 */
package jp.quaneria.model.mycoach

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

data class AdviceResponse(
    val data: List<Advice>
) {
    @Parcelize
    data class Advice(
        val id: Int?,
        val title: String?,
        @SerializedName("content_uri")
        val contentUri: String?,
        val category: Category
    ): Parcelable {
        /**
         * The no-arg constructor yields id 0, empty strings and an empty Category instead of
         * nulls.
         */
        constructor(): this(0,"","", Category())
        @Parcelize
        data class Category(
            val name: String?,
            @SerializedName("image_url")
            val imageUrl: String?,
            @SerializedName("background_color")
            val backgroundColor: String?,
            @SerializedName("text_color")
            val textColor: String?
        ): Parcelable {
            constructor(): this("","","","")
        }
    }
}
