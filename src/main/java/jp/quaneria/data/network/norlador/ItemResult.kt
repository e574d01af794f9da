/*
 * Models a JSON response that Gson maps into a titled list of cards, each holding text, an
 * annotation, reference strings, name/value tables and optional population values and odds. Each
 * nested class matches one level of the JSON nesting.
 */
package jp.quaneria.data.network.norlador

import com.google.gson.annotations.SerializedName

data class ItemResult(
    val data: Data
) {
    data class Data(
        val cards: List<Card>,
        val title: String
    ) {
        /**
         * Note, populations and odds are declared nullable, so callers must handle their absence;
         * the image_url key is read into imageUrl.
         */
        data class Card(
            val annotation: Annotation,
            val body: String,
            val note: String?,
            val populations: List<Population>?,
            val references: List<String>,
            val tables: List<Table>,
            val title: String,
            val type: String,
            @SerializedName("image_url")
            val imageUrl: String,
            val odds: Float?
        ) {
            data class Annotation(
                val text: String,
                val title: String
            )
            /**
             * Gson fills colorType and isPopup from the color_type and is_popup keys.
             */
            data class Population(
                @SerializedName("color_type")
                val colorType: Int,
                @SerializedName("is_popup")
                val isPopup: Boolean,
                val value: Float
            )
            data class Table(
                val body: List<Body>,
                val header: Header
            ) {
                /**
                 * Only value may be null in a row, and the highlighted key is read into
                 * isHighlighted.
                 */
                data class Body(
                    val name: String,
                    val value: String?,
                    @SerializedName("highlighted")
                    val isHighlighted: Boolean
                )
                data class Header(
                    val name: String,
                    val value: String
                )
            }
        }
    }
}
