/*
 * Navigation target from the activity dashboard to the exercise detail screen, carrying the day,
 * the activity and the isAdd flag. Its keys and encoding match the two add-exercise actions that
 * lead to the same screen, so each route hands over the same three keys.
 */
package app.ui.activity.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.quaneria.R
import jp.quaneria.data.network.mycoach.activity.Activity
import org.joda.time.DateTime
import java.io.Serializable

data class ActivityDashboardToExerciseInfoAction(
    val date: DateTime,
    val activity: Activity,
    val isAdd: Boolean
) : NavDirections {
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
        // If the Activity class implements neither interface, this method throws
        // UnsupportedOperationException on every navigation attempt.
        if (Parcelable::class.java.isAssignableFrom(Activity::class.java)) {
            result.putParcelable("activity", this.activity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Activity::class.java)) {
            result.putSerializable("activity", this.activity as Serializable)
        } else {
            throw UnsupportedOperationException(
                Activity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The caller supplies this value. This class gives it no meaning beyond storing it under
        // "isAdd".
        result.putBoolean("isAdd", this.isAdd)
        return result
    }

    override fun getActionId(): Int =
        R.id.action_activityDashboardFragment_to_exerciseInfoFragment

    override fun toString(): String =
        "ActionActivityDashboardFragmentToExerciseInfoFragment(date=$date, activity=$activity, isAdd=$isAdd)"

}
