/*
 * Holds one analysis result as an immutable tree: a wrapper whose data carries a category plus
 * separate environmental and genetic assessments.
 */
package jp.quaneria.data.network.norlador

data class AnalysisResultDetail(
    val data: Data
) {

    data class Data(
        val category: Category,
        val environmental: Environmental,
        val genetic: Genetic
    ) {

        data class Category(
            val id: Int,
            val name: String,
            val description: String
        )

        /**
         * Environmental and Genetic share identical fields but are distinct types, so one cannot
         * be passed where the other is expected.
         */
        data class Environmental(
            val judge: String,
            val value: Int,
            val explanation: String
        )

        data class Genetic(
            val judge: String,
            val value: Int,
            val explanation: String
        )
    }
}
