/*
 * Gson models for the survey list response. JSON keys in snake_case are mapped to properties
 * through SerializedName, and unannotated properties use their own names. Dummy supplies a
 * placeholder entry.
 */
package jp.quaneria.data.network.reward

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class Survey(
    val data: List<Data>,
) {
    /**
     * The payload may be absent, so readers must handle null before reading counts or images.
     */
    data class Data(
        @SerializedName("expires_at") val expiresAt: DateTime,
        val id: Int,
        val payload: Payload?,
        @SerializedName("published_at") val publishedAt: DateTime,
        val title: String,
    ) {
        data class Payload(
            @SerializedName("answered_count") val answeredCount: Int,
            @SerializedName("book_name") val bookName: String,
            @SerializedName("cover_image") val coverImage: String,
            @SerializedName("description") val description: String,
            @SerializedName("icon_image") val iconImage: String,
            @SerializedName("is_user_answered") val isUserAnswered: Boolean,
            @SerializedName("is_user_answering") val isUserAnswering: Boolean,
            val name: String,
            val point: Int,
            @SerializedName("question_count") val questionCount: Int,
            @SerializedName("required_consents") val requiredConsents: List<Any>,
        )
    }

    /**
     * The object is created on first access. Both timestamps are taken at that moment and then
     * stay fixed.
     */
    object Dummy {
        /**
         * The placeholder has id 0, no payload and an empty title.
         */
        val data = Data(
            DateTime.now(), 0, null, DateTime.now(), "",
        )
    }
}
