/*
 * One question item with id, title, optional prefix and suffix text, and an answer.
 */
package jp.quaneria.model.dalvilor

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("prefix")
    val prefix: String?,
    @SerializedName("suffix")
    val suffix: String?,
    @SerializedName("answer")
    var answer: Answer?
)
