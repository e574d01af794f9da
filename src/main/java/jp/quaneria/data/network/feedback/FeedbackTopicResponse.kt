/*
 * Holds the feedback topic lists per language, with zh-hant mapped through SerializedName because
 * Kotlin property names cannot contain hyphens.
 */
package jp.quaneria.data.network.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackTopicResponse(
    val data: Data
) {
    data class Data(
        @SerializedName("zh-hant") val zhHant: List<String>? = null,
        val ja: List<String>? = null,
        val en: List<String>? = null
    )
}
