/*
 * Builds the two routes out of the add-exercise screen: to one activity's info screen with the add
 * flag, or to the exercise list of a sports category. Both carry the day being edited.
 */
package app.mycoach.addexercise

import androidx.navigation.NavDirections
import jp.quaneria.data.network.mycoach.activity.Activity
import jp.quaneria.data.network.mycoach.activity.Sports
import org.joda.time.DateTime

class AddExerciseFragmentDirections private constructor() {
    companion object {
        fun addExerciseToExerciseInfoAction(date: DateTime, activity: Activity, isAdd: Boolean): NavDirections =
            AddExerciseDirections.AddExerciseToExerciseInfoAction(date, activity, isAdd)

        fun addExerciseToAddExerciseByCategoryAction(date: DateTime, category: Sports.Category): NavDirections =
            AddExerciseDirections.AddExerciseToAddExerciseByCategoryAction(date, category)
    }
}
