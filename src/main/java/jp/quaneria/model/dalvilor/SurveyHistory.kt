/*
 * Wraps a History object found under the JSON data key.
 */
package jp.quaneria.model.dalvilor

import com.google.gson.annotations.SerializedName

data class SurveyHistory (
        @SerializedName("data")
        val data: History
)
