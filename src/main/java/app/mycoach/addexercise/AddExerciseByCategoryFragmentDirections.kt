/*
 * Builds the navigation from one sports category's exercise list to an exercise's info screen,
 * carrying the day, the chosen activity and whether it is being added.
 */
package app.mycoach.addexercise

import androidx.navigation.NavDirections
import jp.quaneria.data.network.mycoach.activity.Activity
import org.joda.time.DateTime

class AddExerciseByCategoryFragmentDirections private constructor() {
    companion object {
        fun addExerciseByCategoryToExerciseInfoAction(date: DateTime, activity: Activity, isAdd: Boolean): NavDirections =
            AddExerciseByCategoryDirections.AddExerciseByCategoryToExerciseInfoAction(date, activity, isAdd)
    }
}
