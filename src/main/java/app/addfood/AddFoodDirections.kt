/*
 * Bundles the arguments for moving from the add-food screen to the nutrition-info screen. The
 * companion factory builds a ToNutritionInfoAction. Its getArguments writes date, nutrition and
 * isAdd into a Bundle under those same keys, and getActionId names the navigation action to run.
 * equals and hashCode use all three values, so two actions with the same arguments count as equal.
 */
package app.addfood

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.quaneria.R
import jp.quaneria.data.network.mycoach.Nutrition
import androidx.navigation.NavDirections
import org.joda.time.DateTime

/**
 * The private constructor means the outer class is never created; it only groups the action type
 * and its factory.
 */
class AddFoodDirections private constructor() {
    data class ToNutritionInfoAction(
        val date: DateTime,
        val nutrition: Nutrition,
        val isAdd: Boolean
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Whether DateTime implements Parcelable is checked at runtime. Parcelable is tried
            // first and Serializable second, and a type that is neither makes getArguments throw
            // instead of writing a partial Bundle.
            if (Parcelable::class.java.isAssignableFrom(DateTime::class.java)) {
                result.putParcelable("date", this.date as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(DateTime::class.java)) {
                    throw UnsupportedOperationException(DateTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("date", this.date as Serializable)
            }

            // Nutrition follows the same Parcelable-then-Serializable order, and it also throws
            // when it is neither.
            if (Parcelable::class.java.isAssignableFrom(Nutrition::class.java)) {
                result.putParcelable("nutrition", this.nutrition as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Nutrition::class.java)) {
                    throw UnsupportedOperationException(Nutrition::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("nutrition", this.nutrition as Serializable)
            }

            // isAdd is always stored as a plain boolean, with no type check.
            result.putBoolean("isAdd", this.isAdd)
            return result
        }

        override fun getActionId(): Int = R.id.action_addFoodFragment_to_nutritionInfoFragment

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is ToNutritionInfoAction) {
                    if (this.date == other.date && this.nutrition == other.nutrition && this.isAdd == other
                                    .isAdd
                    ) {
                        return true
                    }
                }

                return false
            } else {
                return true
            }
        }

        /**
         * Combines the hashes with a multiplier of 31, and isAdd counts as 1 or 0. For example,
         * date hash 1, nutrition hash 2 and isAdd true give (1*31+2)*31+1 = 1024.
         */
        override fun hashCode(): Int {
            var result = this.date.hashCode()
            result = result * 31 + this.nutrition.hashCode()
            result = result * 31
            result += if (this.isAdd) 1 else 0
            return result
        }

        override fun toString(): String = "ActionAddFoodFragmentToNutritionInfoFragment(date=" + this.date +
                ", nutrition=" + this.nutrition + ", isAdd=" + this.isAdd + ")"
    }

    companion object
    {
        // The return type is NavDirections, so callers need only the action id and the arguments
        // Bundle.
        fun toNutritionInfoAction(date: DateTime, nutrition: Nutrition, isAdd: Boolean): NavDirections =
            ToNutritionInfoAction(date, nutrition, isAdd)
    }
}
