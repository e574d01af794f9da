/*
 * Holds the navigation arguments for the two moves out of the weight dashboard: to the
 * weight-adjust screen and to the calendar screen. Each action type writes its values into a
 * Bundle in getArguments and names its navigation action in getActionId. Each also compares by all
 * its values in equals and hashCode. DateTime is stored as Parcelable if it implements that,
 * otherwise as Serializable, and otherwise getArguments throws. The optional Weight goes through
 * the same check but is quietly left out when it is neither.
 */
package app.myweight.dashboard

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.quaneria.R
import jp.quaneria.data.network.mycoach.weight.Weight
import androidx.navigation.NavDirections
import org.joda.time.DateTime

/**
 * The private constructor means this class only groups the two action types.
 */
class WeightDashboardDirections private constructor() {
    data class ToAdjustWeightAction(
        val date: DateTime,
        val weight: Weight?
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(DateTime::class.java)) {
                result.putParcelable("date", this.date as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(DateTime::class.java)) {
                    throw UnsupportedOperationException(DateTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("date", this.date as Serializable)
            }

            // Unlike date, a Weight type that is neither Parcelable nor Serializable is not an
            // error; the "weight" key is simply left out. A null weight goes in as null because
            // both casts are nullable.
            if (Parcelable::class.java.isAssignableFrom(Weight::class.java)) {
                result.putParcelable("weight", this.weight as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Weight::class.java)) {
                result.putSerializable("weight", this.weight as Serializable?)
            }

            return result
        }

        override fun getActionId(): Int = R.id.action_myweightdashboardfragment_to_adjustWeightFragment

        /**
         * Identity is checked first. After that, date and weight are compared with ==, which also
         * matches two null weights.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is ToAdjustWeightAction) {
                    if (this.date == other.date && this.weight == other.weight) {
                        return true
                    }
                }

                return false
            } else {
                return true
            }
        }

        override fun hashCode(): Int {
            var result = this.date.hashCode()
            // A null weight adds 0. For example, date hash 5 with no weight gives 5*31+0 = 155.
            result = result * 31 + (this.weight?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "ActionMyweightdashboardfragmentToAdjustWeightFragment(date=" +
                this.date + ", weight=" + this.weight + ")"
    }

    /**
     * calendarType is an unchecked string that is passed through unchanged.
     */
    data class ToCalendarAction(
        val calendarType: String,
        val date: DateTime
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // calendarType needs no type check because it always goes in as a String under
            // "calendarType".
            result.putString("calendarType", this.calendarType)
            if (Parcelable::class.java.isAssignableFrom(DateTime::class.java)) {
                result.putParcelable("date", this.date as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(DateTime::class.java)) {
                    throw UnsupportedOperationException(DateTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("date", this.date as Serializable)
            }

            return result
        }

        override fun getActionId(): Int = R.id.action_myweightdashboardfragment_to_calendarfragment

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is ToCalendarAction) {
                    if (this.calendarType == other.calendarType && this.date == other.date) {
                        return true
                    }
                }

                return false
            } else {
                return true
            }
        }

        override fun hashCode(): Int {
            // Uses the same 31-multiplier scheme. For example, calendarType hash 2 and date hash 3
            // give 2*31+3 = 65.
            return this.calendarType.hashCode() * 31 + this.date.hashCode()
        }

        override fun toString(): String = "ActionMyweightdashboardfragmentToCalendarfragment(calendarType=" +
                this.calendarType + ", date=" + this.date + ")"
    }

    /**
     * This companion object is empty, so callers build ToAdjustWeightAction and ToCalendarAction
     * directly through their constructors.
     */
    companion object
}
