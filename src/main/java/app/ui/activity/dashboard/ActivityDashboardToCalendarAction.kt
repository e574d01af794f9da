/*
 * Navigation target from the activity dashboard to the calendar screen, passing a calendarType
 * string and a date.
 */
package app.ui.activity.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.quaneria.R
import org.joda.time.DateTime
import java.io.Serializable

data class ActivityDashboardToCalendarAction(
    val calendarType: String,
    val date: DateTime
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The string is stored as is under "calendarType". Because it is non-null in Kotlin, this
        // key is always present in the Bundle.
        result.putString("calendarType", this.calendarType)
        // The check uses the declared DateTime class, which is Serializable, so it picks the same
        // branch on every call.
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

    override fun getActionId(): Int = R.id.action_activityDashboardFragment_to_calendarfragment

    override fun toString(): String =
        "ActionActivityDashboardFragmentToCalendarfragment(calendarType=$calendarType, date=$date)"

}
