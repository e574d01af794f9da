/*
 * Holds a tag's title, its current locale, and the locales it is available in.
 */
package jp.quaneria.model.dalvilor

import com.google.gson.annotations.SerializedName

data class Tag (
        @SerializedName("locale")
        val locale: String,

        @SerializedName("available_locales")
        val availableLocales: List<String>,

        @SerializedName("title")
        val title: String
)
