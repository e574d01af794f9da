package jp.quaneria.model.dalvilor

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent key shows up as null here rather than failing later.
 */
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
)
