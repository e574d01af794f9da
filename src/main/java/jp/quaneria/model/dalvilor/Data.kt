/*
 * Gson-mapped record holding display text, locale choices, question and answered counts, a
 * reassignable point value, and timestamps kept as strings. It also carries the user's progress
 * flags, questions and tags.
 */
package jp.quaneria.model.dalvilor

import com.google.gson.annotations.SerializedName

/**
 * description has no annotation, so Gson matches it to the JSON key by its field name. Non-null
 * types such as questionCount and the two flags get 0 or false when their keys are absent.
 */
data class Data(
    @SerializedName("name") val name: String?,
    @SerializedName("icon_image") val iconImage: String?,
    @SerializedName("title") val title: String?,
    val description: String,
    @SerializedName("locale") val locale: String?,
    @SerializedName("available_locales") val availableLocales: List<String>?,
    @SerializedName("question_count") val questionCount: Int,
    @SerializedName("answered_count") val answeredCount: Int?,
    @SerializedName("point") var point: Float?,
    @SerializedName("required_consents") val required_consents: List<Int>?,
    @SerializedName("published_at") val publishedAt: String?,
    @SerializedName("expires_at") val expiresAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("is_user_answering") val isUserAnswering: Boolean,
    @SerializedName("is_user_answered") val isUserAnswered: Boolean,
    @SerializedName("questions") val questions: List<Question>?,
    @SerializedName("tags") val tags: List<Tag>
)
