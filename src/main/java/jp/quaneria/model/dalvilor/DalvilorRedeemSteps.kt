/*
 * Flat set of texts for a redeem guide: title, subtitle, description, a step heading and four step
 * texts.
 */
package jp.quaneria.model.dalvilor

import com.google.gson.annotations.SerializedName

data class DalvilorRedeemSteps(
    val title: String,
    val subtitle: String,
    val description: String,
    @SerializedName("step_title")
    val stepTitle: String,
    @SerializedName("step_text_1")
    val stepText1: String,
    @SerializedName("step_text_2")
    val stepText2: String,
    @SerializedName("step_text_3")
    val stepText3: String,
    @SerializedName("step_text_4")
    val stepText4: String,
)
