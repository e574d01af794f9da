/*
 * Builds the navigation actions that leave the nutrition dashboard. Each data class pairs one
 * action id with the arguments it needs, and getArguments packs those fields into a Bundle under
 * fixed string keys. DateTime and Nutrition values are stored as Parcelable or Serializable
 * depending on what their class implements, and any other type throws. The companion factories
 * construct these classes and return them as plain NavDirections, so callers depend only on the
 * interface.
 */
package app.mycoach.nutrition

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quaneria.R
import jp.quaneria.data.network.mycoach.Nutrition
import org.joda.time.DateTime

class NutritionDashboardFragmentDirections private constructor() {
  data class ActionNutritionDashboardFragmentToAddFoodFragment(
    val date: DateTime
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nutritionDashboardFragment_to_addFoodFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The reflective check picks Parcelable first, then Serializable. Joda's DateTime is
      // Serializable but not Parcelable, so the putSerializable branch is the one taken.
      if (Parcelable::class.java.isAssignableFrom(DateTime::class.java)) {
        result.putParcelable("date", this.date as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DateTime::class.java)) {
        result.putSerializable("date", this.date as Serializable)
      } else {
        // This runs on each getArguments call rather than at construction, so an unsupported type
        // only fails when navigation actually asks for the Bundle.
        throw UnsupportedOperationException(DateTime::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  data class ActionNutritionToWeight(
    val date: DateTime
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nutrition_to_weight

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DateTime::class.java)) {
        result.putParcelable("date", this.date as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DateTime::class.java)) {
        result.putSerializable("date", this.date as Serializable)
      } else {
        throw UnsupportedOperationException(DateTime::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The Int and Boolean fields are written with the typed Bundle setters and need no Parcelable or
   * Serializable check.
   */
  data class ActionNutritionDashboardFragmentToItemResultFragment(
    val productCode: String,
    val productCategory: String?,
    val itemId: Int,
    val isAdditionalItem: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nutritionDashboardFragment_to_itemResultFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("productCode", this.productCode)
      // The category may be null, and putString stores the key with a null value rather than
      // omitting it.
      result.putString("productCategory", this.productCategory)
      result.putInt("itemId", this.itemId)
      result.putBoolean("isAdditionalItem", this.isAdditionalItem)
      return result
    }
  }

  data class ActionNutritionDashboardFragmentToNutritionInfoFragment(
    val date: DateTime,
    val nutrition: Nutrition,
    val isAdd: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nutritionDashboardFragment_to_nutritionInfoFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DateTime::class.java)) {
        result.putParcelable("date", this.date as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DateTime::class.java)) {
        result.putSerializable("date", this.date as Serializable)
      } else {
        throw UnsupportedOperationException(DateTime::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Nutrition goes through the same runtime test as the date, so the record travels inside the
      // Bundle and is not looked up again by id.
      if (Parcelable::class.java.isAssignableFrom(Nutrition::class.java)) {
        result.putParcelable("nutrition", this.nutrition as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Nutrition::class.java)) {
        result.putSerializable("nutrition", this.nutrition as Serializable)
      } else {
        throw UnsupportedOperationException(Nutrition::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isAdd", this.isAdd)
      return result
    }
  }

  data class ActionToCalendarFragment(
    val calendarType: String,
    val date: DateTime
  ) : NavDirections {
    /**
     * The class name and its action id name differ, so searching for this action in navigation
     * code needs the id.
     */
    override fun getActionId(): Int = R.id.action_nutritionDashboardFragment_to_calendarfragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("calendarType", this.calendarType)
      if (Parcelable::class.java.isAssignableFrom(DateTime::class.java)) {
        result.putParcelable("date", this.date as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DateTime::class.java)) {
        result.putSerializable("date", this.date as Serializable)
      } else {
        throw UnsupportedOperationException(DateTime::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    /**
     * This replaces the data class's generated toString, so logs show the name given here instead
     * of ActionToCalendarFragment.
     */
    override fun toString(): String =
        "ActionNutritionDashboardFragmentToCalendarfragment(calendarType=$calendarType, date=$date)"
  }

  companion object
  {
    // Each factory returns the NavDirections interface, which keeps the concrete argument classes
    // swappable without changing call sites.
    fun actionToNutritionInfoFragment(date: DateTime, nutrition: Nutrition, isAdd: Boolean): NavDirections =
      ActionNutritionDashboardFragmentToNutritionInfoFragment(date, nutrition, isAdd)

    fun actionToAddFoodFragment(date: DateTime): NavDirections = ActionNutritionDashboardFragmentToAddFoodFragment(date)

    fun actionToCalendarFragment(calendarType: String, date: DateTime): NavDirections =
      ActionToCalendarFragment(calendarType, date)

    fun actionToItemResultFragment(
      productCode: String,
      productCategory: String?,
      itemId: Int,
      isAdditionalItem: Boolean
    ): NavDirections = ActionNutritionDashboardFragmentToItemResultFragment(productCode, productCategory, itemId, isAdditionalItem)

    // The name actionToWeightFragment builds ActionNutritionToWeight, so the factory and class
    // names do not match.
    fun actionToWeightFragment(date: DateTime): NavDirections = ActionNutritionToWeight(date)
  }
}
