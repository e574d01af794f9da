/*
 * Holds one answer keyed by item id. All three fields are nullable when their keys are missing.
 */
package jp.quaneria.model.dalvilor

import com.google.gson.annotations.SerializedName

data class SurveyAnswer (
        @SerializedName("item_id")
        val itemId: Number?,

        @SerializedName("value")
        val value: String?,

        @SerializedName("extended_value")
        val extended_value: String?
)
