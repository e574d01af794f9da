/*
 * Meal slots that Gson writes and reads as the strings 1 to 4 instead of their names.
 */
package jp.quaneria.data.network.mycoach

import com.google.gson.annotations.SerializedName

enum class MealType {
    @SerializedName("1")
    BREAKFAST,
    @SerializedName("2")
    LUNCH,
    @SerializedName("3")
    SNACK,
    @SerializedName("4")
    DINNER
}
