/*
 * The sport report as Gson reads it: a muscle type and a list of gene results, each enum constant
 * matched from the lowercase string in its SerializedName.
 */
package jp.quaneria.data.network.norlador

import com.google.gson.annotations.SerializedName

data class SportResult(
    val data: Data
) {
    data class Data(
        val type: MuscleType,
        val genes: List<Gene>
    ) {
        /**
         * The order is fixed: screens map ordinal 0 to endurance, 1 to power and 2 to balance.
         */
        enum class MuscleType {
            @SerializedName("endurance") ENDURANCE,
            @SerializedName("power") POWER,
            @SerializedName("balance") BALANCE
        }

        /**
         * One gene result, holding only its genotype.
         */
        data class Gene(
            val type: GeneType
        ) {
            enum class GeneType {
                @SerializedName("xx") XX,
                @SerializedName("rr") RR,
                @SerializedName("rx") RX
            }
        }
    }
}
