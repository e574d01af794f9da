/*
 * Gson-mapped autocomplete entry: meta, value and title strings plus a nullable, reassignable
 * Answer.
 */
package jp.quaneria.model.autocomplete

import com.google.gson.annotations.SerializedName
import jp.quaneria.model.dalvilor.Answer

data class AutoCompleteData(
    @SerializedName("meta") val meta: String,
    @SerializedName("value") val value: String,
    @SerializedName("title") val title: String,
    @SerializedName("answer") var answer: Answer?,
)
