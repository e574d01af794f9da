/*
 * Navigation action to the nutrition dashboard that passes a single DateTime as the "date"
 * argument, so the destination must look it up under that key.
 */
package app.mycoach.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.quaneria.R
import org.joda.time.DateTime
import java.io.Serializable

data class ActionMycoachToNutritionDashboardFragment(val date: DateTime) :
    NavDirections {

    /**
     * Id of the navigation graph action this direction fires.
     */
    override fun getActionId(): Int = R.id.action_mycoach_to_nutritionDashboardFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Because Joda's DateTime is Serializable but not Parcelable, the date goes in through
        // putSerializable, and the exception is reached only when DateTime is neither.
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
