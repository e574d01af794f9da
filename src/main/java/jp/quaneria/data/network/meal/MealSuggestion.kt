/*
 * Search response: the word field plus the meals listed under the JSON key data.
 */
package jp.quaneria.data.network.meal

import com.google.gson.annotations.SerializedName

data class MealSuggestion(
    @SerializedName("data")
    val meals: List<Meal>,
    @SerializedName("word")
    val word: String
)
