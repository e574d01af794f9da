/*
 * Builds the activity dashboard's three navigation actions, each handing a date to its
 * destination, through action classes that hold the arguments.
 */
package jp.quaneria.ui.mycoach.activity

import androidx.navigation.NavDirections
import app.ui.activity.dashboard.ActivityDashboardToAddExerciseAction
import app.ui.activity.dashboard.ActivityDashboardToCalendarAction
import app.ui.activity.dashboard.ActivityDashboardToExerciseInfoAction
import jp.quaneria.data.network.mycoach.activity.Activity
import org.joda.time.DateTime

class ActivityDashboardFragmentDirections private constructor() {
    companion object {
        fun actionActivityDashboardFragmentToAddExerciseFragment(date: DateTime): NavDirections =
            ActivityDashboardToAddExerciseAction(date)

        /**
         * calendarType is a free string, passed through unchecked.
         */
        fun actionActivityDashboardFragmentToCalendarFragment(calendarType: String, date: DateTime): NavDirections =
            ActivityDashboardToCalendarAction(calendarType, date)

        /**
         * The activity and the isAdd flag are handed on unchanged, together with the date.
         */
        fun actionActivityDashboardFragmentToExerciseInfoFragment(
            date: DateTime,
            activity: Activity,
            isAdd: Boolean
        ): NavDirections = ActivityDashboardToExerciseInfoAction(date, activity, isAdd)
    }
}
