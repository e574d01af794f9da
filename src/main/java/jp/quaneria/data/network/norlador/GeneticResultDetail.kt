/*
 * Models a nested JSON response for Gson to deserialize: a wrapper around a titled list of cards,
 * where each card holds population entries, genes and reference strings. Gson matches each
 * property by its SerializedName key, so a Kotlin name may differ from its JSON key.
 */
package jp.quaneria.data.network.norlador

import com.google.gson.annotations.SerializedName

/**
 * The top-level object only wraps the payload under the "data" key.
 */
data class GeneticResultDetail(
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("title") val title: String,
        @SerializedName("cards") val cards: List<Card>
    ) {
        /**
         * Gson sets fields reflectively, so a missing key can leave even a non-null property such
         * as body null. levelName is the only nullable property here.
         */
        data class Card(
            @SerializedName("type") val type: String,
            @SerializedName("level_name") val levelName: String?,
            @SerializedName("body") val body: String,
            @SerializedName("title") val title: String,
            @SerializedName("populations") val populations: List<Population>,
            @SerializedName("parent_level_name") val parentLevelName: String,
            @SerializedName("genes") val genes: List<Gene>,
            @SerializedName("references") val references: List<String>
        ) {
            data class Population(
                @SerializedName("value") val value: Double,
                @SerializedName("color_type") val colorType: ColorType,
                @SerializedName("title") val title: String,
                @SerializedName("is_matched") val isMatched: Boolean
            ) {
                /**
                 * Gson maps the JSON values "0" through "4" onto these constants from LOW to HIGH.
                 * For example, a value of 2 becomes STANDARD.
                 */
                enum class ColorType {
                    @SerializedName("0") LOW,
                    @SerializedName("1") SLIGHTLY_LOW,
                    @SerializedName("2") STANDARD,
                    @SerializedName("3") SLIGHTLY_HIGH,
                    @SerializedName("4") HIGH
                }
            }

            /**
             * alleles and type are the only nullable lists in the model, so callers must
             * null-check them.
             */
            data class Gene(
                @SerializedName("name") val name: String,
                @SerializedName("reliability_score") val reliabilityScore: Int,
                @SerializedName("explanation") val explanation: String,
                @SerializedName("alleles") val alleles: List<Allele>?,
                @SerializedName("type") val type: List<Type>?,
                @SerializedName("chromosome_no") val chromosomeNo: Int,
                @SerializedName("gh_number") val ghNumber: String
            ) {
                data class Allele(
                    @SerializedName("type") val type: String,
                    @SerializedName("is_matched") val isMatched: Boolean,
                    @SerializedName("value") val value: Int
                )

                /**
                 * Like Allele and Population, each entry carries its own isMatched flag.
                 */
                data class Type(
                    @SerializedName("text") val text: String,
                    @SerializedName("is_matched") val isMatched: Boolean
                )
            }
        }
    }
}
