/*
 * Holds one recorded food intake received from the network. Gson maps the snake_case JSON keys,
 * and Parcelize generates the Parcelable code so it can pass between Android components.
 */
package jp.quaneria.data.network.mycoach

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.quaneria.data.network.meal.Meal
import kotlinx.android.parcel.Parcelize
import org.joda.time.DateTime

/**
 * Kotlin callers that leave out amount or mealType get 1.0 and BREAKFAST, while deviceId, eatenAt,
 * food and recordId must always be given.
 */
@Parcelize
data class Nutrition(
    var amount: Double = 1.0,
    @SerializedName("created_at")
    val createdAt: DateTime? = null,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("eaten_at")
    var eatenAt: DateTime,
    val food: Meal,
    @SerializedName("meal_type")
    var mealType: MealType = MealType.BREAKFAST,
    @SerializedName("record_id")
    val recordId: String,
    val timezone: String? = null
) : Parcelable
