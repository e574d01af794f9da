/*
 * Estimates daily energy use in three steps: a per-kilogram basal rate picked by age band and
 * gender, times weight, times an activity multiplier picked by age band and activity level 0, 1 or
 * 2. calculateRemainingCalories takes that result and subtracts a walking figure built from
 * height, weight and a step count for the activity level. It can also scale the remainder by time
 * of day. Because it calls calculateDailyCalories first, any exception thrown there also ends it.
 */
package app.health

import app.util.getLocaleDateTime
import jp.quaneria.data.network.user.UserAttributes
import org.joda.time.DateTime

/**
 * アトリビュート情報から、一日の消費カロリー（基礎代謝 × 身体活動レベル）を計算する。
 * input: 体情報（年齢、性別、体重、活動レベル）
 * output: 一日の消費カロリー
 */
object MetabolismCalculator {
    /**
     * Basal rate per kilogram for each gender within one age band.
     */
    data class BasalMetabolismRatio(
        val male: Double,
        val female: Double
    )

    /**
     * Multipliers on the basal value for activity levels 0, 1 and 2 within one age band; the bands
     * under age 6 use the same value for all three levels.
     */
    data class ActiveMetabolismRatio(
        val low: Double,
        val middle: Double,
        val high: Double
    )

    fun calculateDailyCalories(userAttribute: UserAttributes, dateTime: DateTime?): Double {
        val profile = userAttribute.profile
        /**
         * A missing profile gives weight 0, so the result is 0 instead of an error; a missing
         * activity level counts as 1.
         */
        val weight = profile?.latestWeight ?: 0f
        val activityLevel = userAttribute?.lifestyle?.activityLevel ?: 1
        val age = userAttribute.getAge(dateTime)
        val gender = userAttribute.personalInformation.gender

        /**
         * Bands are checked in ascending order, so each upper bound is exclusive; ages 70 and over
         * reuse the rates for 50 to 69.
         */
        val basalMetabolismRatio = when {
            age < 3 -> BasalMetabolismRatio(
                male = 61.0,
                female = 59.7
            )
            age < 6 -> BasalMetabolismRatio(
                male = 54.8,
                female = 52.2
            )
            age < 8 -> BasalMetabolismRatio(
                male = 44.3,
                female = 41.9
            )
            age < 10 -> BasalMetabolismRatio(
                male = 40.8,
                female = 38.3
            )
            age < 12 -> BasalMetabolismRatio(
                male = 37.4,
                female = 34.8
            )
            age < 15 -> BasalMetabolismRatio(
                male = 31.0,
                female = 29.6
            )
            age < 18 -> BasalMetabolismRatio(
                male = 27.0,
                female = 25.3
            )
            age < 30 -> BasalMetabolismRatio(
                male = 24.0,
                female = 22.1
            )
            age < 50 -> BasalMetabolismRatio(
                male = 22.3,
                female = 21.7
            )
            age < 70 -> BasalMetabolismRatio(
                male = 21.5,
                female = 20.7
            )
            else -> BasalMetabolismRatio(
                male = 21.5,
                female = 20.7
            )
        }

        /**
         * Any gender string other than exactly "male" or "female" throws.
         */
        val basalMetabolism = when (gender) {
            "male" -> basalMetabolismRatio.male
            "female" -> basalMetabolismRatio.female
            else -> throw IllegalArgumentException("Gender type didn't match")
        } * weight

        val activeMetabolismRatio = when {
            age < 3 -> ActiveMetabolismRatio(
                low = 1.35,
                middle = 1.35,
                high = 1.35
            )
            age < 6 -> ActiveMetabolismRatio(
                low = 1.45,
                middle = 1.45,
                high = 1.45
            )
            age < 8 -> ActiveMetabolismRatio(
                low = 1.35,
                middle = 1.55,
                high = 1.75
            )
            age < 10 -> ActiveMetabolismRatio(
                low = 1.4,
                middle = 1.6,
                high = 1.8
            )
            age < 12 -> ActiveMetabolismRatio(
                low = 1.45,
                middle = 1.65,
                high = 1.85
            )
            age < 15 -> ActiveMetabolismRatio(
                low = 1.45,
                middle = 1.65,
                high = 1.85
            )
            age < 18 -> ActiveMetabolismRatio(
                low = 1.55,
                middle = 1.75,
                high = 1.95
            )
            age < 30 -> ActiveMetabolismRatio(
                low = 1.5,
                middle = 1.75,
                high = 2.0
            )
            age < 50 -> ActiveMetabolismRatio(
                low = 1.5,
                middle = 1.75,
                high = 2.0
            )
            age < 70 -> ActiveMetabolismRatio(
                low = 1.5,
                middle = 1.75,
                high = 2.0
            )
            else -> ActiveMetabolismRatio(
                low = 1.45,
                middle = 1.7,
                high = 1.95
            )
        }

        /**
         * Levels outside 0..2 throw. Example: a 35-year-old male weighing 70 kg at level 1 gives a
         * basal value of 22.3 × 70 = 1561, and 1561 × 1.75 = 2731.75.
         */
        val activeMetabolism = when (activityLevel) {
            0 -> activeMetabolismRatio.low
            1 -> activeMetabolismRatio.middle
            2 -> activeMetabolismRatio.high
            else -> throw IllegalArgumentException("ActivityLevel didn't match")
        } * basalMetabolism
        return activeMetabolism
    }

    /**
     * 一日の消費カロリーから歩行による消費分を差し引いた値を計算する。
     * 歩数は活動レベルに応じて 6000/8000/12000 歩、歩幅は 身長 × 0.45 とする。
     * isConsumedCalories が false の場合は、8:00〜20:00 の経過時間に応じて按分する。
     *
     * @return プロフィールがない場合は null
     */
    fun calculateRemainingCalories(
        userAttribute: UserAttributes,
        dateTime: DateTime?,
        isConsumedCalories: Boolean
    ): Double? {
        val profile = userAttribute.profile
        val activityLevel = userAttribute.lifestyle?.activityLevel ?: 1
        val dailyCalorie = calculateDailyCalories(userAttribute, dateTime)

        // 活動レベルごとの一日の歩数
        val stepRate = when (activityLevel) {
            0 -> 6000
            1 -> 8000
            else -> 12000
        }
        // Null when there is no profile, which makes the method return null. Level 2 is the only
        // level that reaches the 12000-step branch, since levels outside 0..2 have already thrown.
        // Example: height 170, weight 70 and level 1 give hConsumed = 170 × 0.01 × 0.45 × 8000 /
        // 81 ≈ 75.56, and then kConsumed = 3.3 × 73.5 × 75.56 / 60 ≈ 305.4.
        val kConsumed = profile?.let {
            val hConsumed = it.height * 0.01 * 0.45 * stepRate / 81.0
            (4.3 - 1) * (it.latestWeight * 1.05) * hConsumed / 60
        }
        if (kConsumed != null) {
            // The time of day is ignored in this case.
            if (isConsumedCalories) {
                return (dailyCalorie - kConsumed)
            }
            // Uses the local hour and minute; a null dateTime reads as 00:00, so the prorated
            // result is 0.0.
            val localTime = dateTime?.let { it.getLocaleDateTime() }
            val hour = localTime?.hourOfDay ?: 0
            val minute = dateTime?.let { it.getLocaleDateTime() }?.minuteOfHour ?: 0
            // Before 8:00 the result is 0, from 20:00 on it is the full remainder, and in between
            // it is a linear share over 12 hours. At 14:30 the factor is (6 + 0.5) / 12 ≈ 0.542,
            // so 2731.75 − 305.4 ≈ 2426.4 becomes about 1314.
            return when {
                hour < 8 -> 0.0
                hour < 20 -> (dailyCalorie - kConsumed) * ((hour - 8) + minute / 60.0) / 12
                else -> dailyCalorie - kConsumed
            }
        } else {
            return null
        }
    }
}
