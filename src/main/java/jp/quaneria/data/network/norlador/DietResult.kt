/*
 * Describes a diet result decoded by Gson as a gender, a list of genes and a body type. Each gene
 * has an allele, a name and a genotype. Enum constants are chosen by their SerializedName key
 * during parsing.
 */
package jp.quaneria.data.network.norlador

import com.google.gson.annotations.SerializedName

data class DietResult(
    val data: Data
) {
    data class Data(
        val gender: String,
        val genes: List<Gene>,
        val type: Type
    ) {
        data class Gene(
            val allele: String,
            val name: Name,
            val type: GeneType
        )
    }

    enum class Type(val value: String) {

        @SerializedName("apple")
        APPLE("apple"),
        @SerializedName("banana")
        BANANA("banana"),
        @SerializedName("pear")
        PEAR("pear"),
        /**
         * Gson matches the JSON key adameve, while value holds adam_eve, so the two strings differ
         * for this constant.
         */
        @SerializedName("adameve")
        ADAM_EVE("adam_eve")
    }

    enum class Name {
        @SerializedName("b3ar")
        B3AR,

        @SerializedName("ucp1")
        UCP1,

        @SerializedName("b2ar")
        B2AR
    }

    enum class GeneType(val value: String) {

        @SerializedName("wild")
        WILD("wild"),
        @SerializedName("homo")
        HOMO("homo"),
        @SerializedName("hetero")
        HETERO("hetero")
    }
}
