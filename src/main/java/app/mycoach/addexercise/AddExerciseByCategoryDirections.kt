/*
 * Bundles the arguments for moving from the by-category exercise list to the exercise detail
 * screen. A caller builds AddExerciseByCategoryToExerciseInfoAction from a date, an activity and
 * an add flag, then hands it to a NavController. The controller reads getActionId to find the
 * graph action and getArguments to get the Bundle. The private constructor and the empty companion
 * leave the nested data class as the only usable member.
 */
package app.mycoach.addexercise

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.quaneria.R
import jp.quaneria.data.network.mycoach.activity.Activity
import org.joda.time.DateTime
import java.io.Serializable

class AddExerciseByCategoryDirections private constructor() {
    data class AddExerciseByCategoryToExerciseInfoAction(
        val date: DateTime,
        val activity: Activity,
        val isAdd: Boolean
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The branch is chosen from the declared class, not from the runtime instance. Joda's
            // DateTime implements Serializable, so the date always goes in through
            // putSerializable.
            if (Parcelable::class.java.isAssignableFrom(DateTime::class.java)) {
                result.putParcelable("date", date as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DateTime::class.java)) {
                result.putSerializable("date", date as Serializable)
            } else {
                throw UnsupportedOperationException(DateTime::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(Activity::class.java)) {
                result.putParcelable("activity", activity as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Activity::class.java)) {
                result.putSerializable("activity", activity as Serializable)
            } else {
                throw UnsupportedOperationException(Activity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // These key names must match the names the receiving screen reads back.
            result.putBoolean("isAdd", isAdd)
            return result
        }

        override fun getActionId(): Int = R.id.action_addExerciseByCategoryFragment_to_exerciseInfoFragment

        override fun toString(): String =
            "ActionAddExerciseByCategoryFragmentToExerciseInfoFragment(date=$date, activity=$activity, isAdd=$isAdd)"
    }

    companion object {
    }
}
