/*
 * Questionnaire history response whose data object holds the Questionnaire entries found under
 * histories.
 */
package jp.quaneria.model.dalvilor

import com.google.gson.annotations.SerializedName

data class DalvilorQuestionnaireHistory(
    @SerializedName("data")
    val data: Data
) {
    data class Data(
        @SerializedName("histories")
        val histories: List<Questionnaire>
    )
}
