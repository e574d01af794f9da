/*
 * Message kinds that Gson reads from lowercase JSON strings.
 */
package jp.quaneria.data.network.adam

import com.google.gson.annotations.SerializedName

enum class Type {
    @SerializedName("text")
    TEXT,

    @SerializedName("card")
    CARD,

    @SerializedName("image")
    IMAGE,

    @SerializedName("button")
    BUTTON,

    @SerializedName("graph")
    GRAPH,

    /**
     * Has no SerializedName, so Gson matches only the literal name TYPING.
     */
    TYPING
}
