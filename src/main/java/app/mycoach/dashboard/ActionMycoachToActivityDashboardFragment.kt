/*
 * Navigation action to the activity dashboard that carries one DateTime under the argument key
 * "date", which the receiving screen has to read by that same key.
 */
package app.mycoach.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.quaneria.R
import org.joda.time.DateTime
import java.io.Serializable

data class ActionMycoachToActivityDashboardFragment(val date: DateTime) :
    NavDirections {

    /**
     * Id of the navigation graph action that this direction triggers.
     */
    override fun getActionId(): Int = R.id.action_mycoach_to_activityDashboardFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Joda's DateTime implements Serializable and not Parcelable, so the check falls through
        // to putSerializable; the exception is reached only if DateTime implements neither.
        if (Parcelable::class.java.isAssignableFrom(DateTime::class.java)) {
            result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DateTime::class.java)) {
            result.putSerializable("date", this.date as Serializable)
        } else {
            throw UnsupportedOperationException(DateTime::class.java.name + " must" +
                    " implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
