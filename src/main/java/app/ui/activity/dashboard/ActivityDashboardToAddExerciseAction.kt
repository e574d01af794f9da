/*
 * Describes navigation from the activity dashboard to the add-exercise screen, carrying only the
 * chosen date. The navigation library calls getActionId to find the graph action and getArguments
 * to build its Bundle.
 */
package app.ui.activity.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.quaneria.R
import org.joda.time.DateTime
import java.io.Serializable

data class ActivityDashboardToAddExerciseAction(
    val date: DateTime
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Joda's DateTime implements Serializable, so the date is stored with putSerializable
        // under the key "date".
        if (Parcelable::class.java.isAssignableFrom(DateTime::class.java)) {
            result.putParcelable("date", date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DateTime::class.java)) {
            result.putSerializable("date", date as Serializable)
        } else {
            throw UnsupportedOperationException(DateTime::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun getActionId(): Int = R.id.action_activityDashboardFragment_to_addExerciseFragment

    override fun toString(): String =
        "ActionActivityDashboardFragmentToAddExerciseFragment(date=$date)"

}
