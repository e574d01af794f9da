/*
 * Builds the request body that sends food records to the server as a list of Data entries. Each
 * entry can be built from a Nutrition record and can be marked with a voidedAt time.
 */
package jp.quaneria.data.network.mycoach

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.TimeZone
import org.joda.time.DateTime

data class NutritionRequest(
    val data: List<Data>
) {
    data class Data(
        val amount: Double,
        @SerializedName("device_id")
        val deviceId: String,
        @SerializedName("eaten_at")
        val eatenAt: DateTime,
        val food: Food,
        @SerializedName("meal_type")
        val mealType: MealType,
        @SerializedName("record_id")
        val recordId: String,
        val timezone: String,
        @SerializedName("voided_at")
        val voidedAt: DateTime? = null,
    ) {
        /**
         * Copies the record's fields but sends only the food code. The timezone comes from the
         * device's current default zone as its short standard-time name (daylight flag false), not
         * from the record's own timezone, so an Asia/Tokyo device with an English locale gives
         * JST.
         */
        constructor(nutrition: Nutrition, voidedAt: DateTime? = null) :
            this(
                amount = nutrition.amount,
                deviceId = nutrition.deviceId,
                eatenAt = nutrition.eatenAt,
                food = Food(nutrition.food.foodCode),
                mealType = nutrition.mealType,
                recordId = nutrition.recordId,
                timezone = Calendar.getInstance().timeZone.getDisplayName(false, TimeZone.SHORT),
                voidedAt = voidedAt,
            )

        /**
         * Wraps the code so it is sent as a nested object with a food_code key.
         */
        data class Food(
            @SerializedName("food_code")
            val foodCode: String,
        )
    }
}
