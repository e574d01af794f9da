/*
 * Builds the two navigation targets reachable from the add-exercise screen: one activity's
 * details, or the list of activities in a chosen sports category. Each data class stores its
 * arguments and names its graph action in getActionId. Each also writes those arguments into a
 * fresh Bundle in getArguments, which the navigation library calls when the action is navigated.
 * Both targets pass the date along.
 */
package app.mycoach.addexercise

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.quaneria.R
import jp.quaneria.data.network.mycoach.activity.Activity
import jp.quaneria.data.network.mycoach.activity.Sports
import org.joda.time.DateTime
import java.io.Serializable

class AddExerciseDirections private constructor() {
    data class AddExerciseToExerciseInfoAction(
        val date: DateTime,
        val activity: Activity,
        val isAdd: Boolean
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(DateTime::class.java)) {
                result.putParcelable("date", date as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DateTime::class.java)) {
                result.putSerializable("date", date as Serializable)
            } else {
                throw UnsupportedOperationException(DateTime::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // As with the date, the branch depends on Activity's declared class. If Activity is
            // neither Parcelable nor Serializable, getArguments throws on every call and the
            // navigation cannot happen.
            if (Parcelable::class.java.isAssignableFrom(Activity::class.java)) {
                result.putParcelable("activity", activity as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Activity::class.java)) {
                result.putSerializable("activity", activity as Serializable)
            } else {
                throw UnsupportedOperationException(Activity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("isAdd", isAdd)
            return result
        }

        override fun getActionId(): Int = R.id.action_addExerciseFragment_to_exerciseInfoFragment

        override fun toString(): String =
            "ActionAddExerciseFragmentToExerciseInfoFragment(date=$date, activity=$activity, isAdd=$isAdd)"
    }

    /**
     * This target carries no isAdd flag, so the by-category screen gets only the date and the
     * category. That screen's own action to the detail screen supplies the flag later.
     */
    data class AddExerciseToAddExerciseByCategoryAction(
        val date: DateTime,
        val category: Sports.Category
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(DateTime::class.java)) {
                result.putParcelable("date", date as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DateTime::class.java)) {
                result.putSerializable("date", date as Serializable)
            } else {
                throw UnsupportedOperationException(DateTime::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The category is written under the key "category". If Sports.Category is an enum, it
            // is Serializable through Enum, so the second branch applies.
            if (Parcelable::class.java.isAssignableFrom(Sports.Category::class.java)) {
                result.putParcelable("category", category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Sports.Category::class.java)) {
                result.putSerializable("category", category as Serializable)
            } else {
                throw UnsupportedOperationException(Sports.Category::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The Bundle returned here holds exactly two entries, date and category.
            return result
        }

        override fun getActionId(): Int = R.id.action_addExerciseFragment_to_addExerciseByCategoryFragment

        override fun toString(): String =
            "ActionAddExerciseFragmentToAddExerciseByCategoryFragment(date=$date, category=$category)"
    }

    companion object {
    }
}
