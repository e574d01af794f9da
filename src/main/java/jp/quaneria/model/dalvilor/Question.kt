/*
 * Models a survey question that Gson parses from JSON. Every field is nullable, so a missing key
 * leaves null rather than failing. selectItemAt changes the answers on the listed items in place.
 */
package jp.quaneria.model.dalvilor

import com.google.gson.annotations.SerializedName

data class Question(
        @SerializedName("id")
        val id: Int?,

        @SerializedName("type")
        val type: QuestionType?,

        @SerializedName("available")
        val available: Boolean?,

        @SerializedName("is_user_answered")
        val is_user_answered: Boolean?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("description")
        val description: String?,

        @SerializedName("items")
        val items: List<Item>?
) {
    /** Marks the item at index as the one selected answer; -1 selects none. */
    fun selectItemAt(index: Int) {
        // If items is null, nothing happens. An out-of-range index deselects all items. For
        // example, index 1 over three items selects item 1 and sets selected to false on items 0
        // and 2 if they have answers.
        items?.forEachIndexed { i, item ->
            if (i == index) {
                // An unanswered item at the index gets a new Answer, so the chosen item always
                // ends up holding one.
                if (item.answer == null) {
                    item.answer = Answer(true, null, null)
                }
                item.answer?.selected = true
            } else {
                item.answer?.selected = false
            }
        }
    }
}
