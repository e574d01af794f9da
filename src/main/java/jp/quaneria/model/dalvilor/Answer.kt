/*
 * Gson-mapped answer; every field is nullable and only selected can be reassigned.
 */
package jp.quaneria.model.dalvilor

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("selected") var selected: Boolean?,
    @SerializedName("value") val value: String?,
    @SerializedName("extended_value") val extendedValue: String?
)
