/*
 * This is a request body that Gson writes with snake_case keys, and textAnswer may be null.
 */
package jp.quaneria.model.norlador

import com.google.gson.annotations.SerializedName

data class AnswerRequest(
    @SerializedName("text_answer")
    val textAnswer: String?,
    @SerializedName("choice_answers")
    val choiceAnswers: List<Int>
)
