/*
 * This is an answer result that Gson maps from the questionnaire_id and progress JSON keys.
 */
package jp.quaneria.model.norlador

import com.google.gson.annotations.SerializedName

data class AnswerResponse(
    @SerializedName("questionnaire_id")
    val questionnaireId: String,
    @SerializedName("progress")
    val progress: Float
)
