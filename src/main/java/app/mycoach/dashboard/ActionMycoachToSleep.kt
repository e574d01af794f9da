/*
 * Navigation action to the sleep screen that places one DateTime in its argument bundle under the
 * key "date".
 */
package app.mycoach.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.quaneria.R
import org.joda.time.DateTime
import java.io.Serializable

data class ActionMycoachToSleep(val date: DateTime) : NavDirections {

    /**
     * Id of the navigation graph action for the sleep screen.
     */
    override fun getActionId(): Int = R.id.action_mycoach_to_sleep

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // DateTime from Joda is Serializable and not Parcelable, so the date is stored with
        // putSerializable, and the exception is reached only when neither interface applies.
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
