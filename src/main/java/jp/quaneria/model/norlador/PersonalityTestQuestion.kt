/*
 * PersonalityTestQuestion holds questions parsed from JSON. Text maps from the question key, and
 * answerIndex starts as null until it is set.
 */
package jp.quaneria.model.norlador

import com.google.gson.annotations.SerializedName

data class PersonalityTestQuestion(
    val data: List<Question>
) {
    data class Question(
        val id: Int,
        @SerializedName("question")
        var text: String,
        var answerIndex: Int? = null
    )
}
