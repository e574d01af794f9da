/*
 * Builds typed Navigation actions from the sleep dashboard: one to a calendar screen carrying a
 * calendar type and a date, and one to a night screen carrying a date and an optional Sleep. Each
 * action object reports its action id and packs its fields into a Bundle under fixed keys. Value
 * equality over those same fields makes two actions with equal arguments compare and hash alike.
 * The outer class cannot be instantiated, so callers go through the companion factories.
 */
package app.mycoach.sleep

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.quaneria.R
import jp.quaneria.data.network.mycoach.sleep.Sleep
import org.joda.time.DateTime
import java.io.Serializable

class SleepDashboardFragmentDirections private constructor() {
    /**
     * Carries the calendar destination's arguments; both fields are vals set once in init.
     */
    class ActionSleepDashboardFragmentToCalendarfragment(
        calendarType: String,
        date: DateTime
    ) : NavDirections {
        val calendarType: String
        val date: DateTime
        override fun getActionId(): Int {
            return R.id.action_sleepDashboardFragment_to_calendarfragment
        }
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("calendarType", this.calendarType)
            // Picks the Bundle storage from DateTime's interfaces at runtime; Joda's DateTime is
            // Serializable, so the putSerializable branch is taken, and the throw is reached only
            // for a type that is neither.
            if (Parcelable::class.java.isAssignableFrom(DateTime::class.java)) {
                result.putParcelable("date", this.date as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DateTime::class.java)) {
                result.putSerializable("date", this.date as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DateTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Requires the same runtime class, then compares calendarType and date with equals.
            if (other == null || javaClass != other.javaClass) {
                return false
            }
            val that =
                other as ActionSleepDashboardFragmentToCalendarfragment
            if (if (calendarType != null) calendarType != that.calendarType else that.calendarType != null) {
                return false
            }
            return if (date != null) date == that.date else that.date == null
        }

        override fun hashCode(): Int {
            // Combines the fields as 31 * hash(calendarType) + hash(date), the same fields equals
            // compares, so equal actions hash alike.
            var result = calendarType?.hashCode() ?: 0
            result = 31 * result + (date.hashCode())
            return result
        }

        override fun toString(): String {
            return "ActionSleepDashboardFragmentToCalendarfragment(" +
                    "calendarType=$calendarType" +
                    ", date=$date" +
                    ")"
        }

        /**
         * The properties have no initializers, so this block is what assigns them from the
         * constructor parameters.
         */
        init {
            this.calendarType = calendarType
            this.date = date
        }
    }
    /**
     * Carries the night destination's arguments; sleep may be null.
     */
    class ActionSleepDashboardFragmentToYourNightFragment(
        date: DateTime,
        sleep: Sleep?
    ) : NavDirections {
        val date: DateTime
        val sleep: Sleep?
        override fun getActionId(): Int {
            return R.id.action_sleepDashboardFragment_to_yourNightFragment
        }
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(DateTime::class.java)) {
                result.putParcelable("date", this.date as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DateTime::class.java)) {
                result.putSerializable("date", this.date as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DateTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Unlike date, a Sleep type that is neither Parcelable nor Serializable raises no
            // error: the "sleep" key is just left out. A null sleep passes the nullable casts and
            // is stored as null.
            if (Parcelable::class.java.isAssignableFrom(Sleep::class.java)) {
                result.putParcelable("sleep", this.sleep as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Sleep::class.java)) {
                result.putSerializable("sleep", this.sleep as Serializable?)
            }
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other.javaClass) {
                return false
            }
            val that =
                other as ActionSleepDashboardFragmentToYourNightFragment
            if (if (date != null) date != that.date else that.date != null) {
                return false
            }
            // Two actions whose sleep is null are equal when their dates match.
            return if (sleep != null) sleep == that.sleep else that.sleep == null
        }

        override fun hashCode(): Int {
            var result = date.hashCode()
            // A null sleep adds 0, so the hash is then just 31 * hash(date).
            result = 31 * result + (sleep?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionSleepDashboardFragmentToYourNightFragment(" +
                    "date=$date" +
                    ", sleep=$sleep" +
                    ")"
        }

        init {
            this.date = date
            this.sleep = sleep
        }
    }

    /**
     * The factories return the plain NavDirections type, so callers see only the action id and the
     * arguments Bundle.
     */
    companion object {
        fun actionSleepDashboardFragmentToCalendarfragment(
            calendarType: String,
            date: DateTime
        ): NavDirections {
            return ActionSleepDashboardFragmentToCalendarfragment(calendarType, date)
        }

        fun actionSleepDashboardFragmentToYourNightFragment(
            date: DateTime, sleep: Sleep?
        ): NavDirections {
            return ActionSleepDashboardFragmentToYourNightFragment(date, sleep)
        }
    }
}
