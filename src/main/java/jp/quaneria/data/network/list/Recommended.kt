/*
 * Models the recommended timeline response body as a list of rows, each with nested category,
 * channel, payload and tag objects. The SerializedName annotations map snake_case JSON keys onto
 * the camelCase fields.
 */
package jp.quaneria.data.network.list

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class Recommended(
    val data: List<Data>
) {

    /**
     * A fixed row with empty strings, zero ids, empty lists, shareable false, and a null category
     * and publish date.
     */
    object Dummy {
        val data = Data(
            listOf(),
            null,
            Data.Channel(0, ""),
            "",
            0,
            "",
            Data.Payload("", "", ""),
            "",
            false,
            listOf(),
            "",
            null
        )
    }

    /**
     * List row
     */
    data class Data(
        @SerializedName("available_locales")
        val availableLocales: List<String>,
        val category: Category?,
        val channel: Channel,
        @SerializedName("expire_date")
        val expireDate: String,
        val id: Int,
        val locale: String,
        val payload: Payload,
        val renderer: String,
        val shareable: Boolean,
        val tags: List<Tag>,
        val title: String,
        @SerializedName("published_at")
        val publishedAt: DateTime?
    ) {

        /**
         * Held as a nullable field on each row, and Dummy leaves it null.
         */
        data class Category(
            val icon: String,
            val id: Int,
            val label: String
        )

        data class Channel(
            val id: Int,
            val name: String
        )

        data class Payload(
            @SerializedName("cover_image")
            val coverImage: String,
            @SerializedName("cover_title")
            val coverTitle: String,
            val url: String
        )

        /**
         * Each tag carries its own visible flag next to its label.
         */
        data class Tag(
            val id: Int,
            val label: String,
            val visible: Boolean
        )
    }
}
