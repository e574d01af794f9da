/*
 * PersonalityTestAnswer wraps a list of answers, each pairing a question_id with a value that can
 * be changed.
 */
package jp.quaneria.model.norlador

import com.google.gson.annotations.SerializedName

class PersonalityTestAnswer(
    val data: List<Answer>
) {
    data class Answer(
        @SerializedName("question_id")
        val questionId: Int,
        var value: Int
    )
}
