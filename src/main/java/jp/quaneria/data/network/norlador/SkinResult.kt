/*
 * Holds a Gson-parsed skin test result: a gender, genes each tagged with a name and a genotype,
 * and one overall type, with each enum constant bound to its lowercase JSON string by
 * @SerializedName.
 */
package jp.quaneria.data.network.norlador

import com.google.gson.annotations.SerializedName

data class SkinResult(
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

    enum class Name {
        @SerializedName("mmp1") MMP1,
        @SerializedName("gpx1") GPX1,
        @SerializedName("sod2") SOD2
    }

    enum class GeneType {
        @SerializedName("wild") WILD,
        @SerializedName("homo") HOMO,
        @SerializedName("hetero") HETERO
    }

    /**
     * value repeats the serialized string, so code can read the JSON form without going through
     * the annotation.
     */
    enum class Type(val value: String) {
        @SerializedName("typeI") TYPE_I("typeI"),
        @SerializedName("typeII") TYPE_II("typeII"),
        @SerializedName("typeIII") TYPE_III("typeIII"),
        @SerializedName("typeIV") TYPE_IV("typeIV")
    }
}
