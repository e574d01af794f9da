/*
 * Describes the navigation step from the redeem points screen to the exchange steps screen,
 * passing the selected partner as its only argument.
 */
package app.dalvilor.redeem

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quaneria.R
import jp.quaneria.model.dalvilor.Partner

data class RedeemPointsToExchangeStepsAction(val selectedPartner: Partner) : NavDirections {
  override fun getActionId() : Int = R.id.action_dalvilorRedeemPointsFragment_to_dalvilorRedeemPointsExchangeStepsFragment

  override fun getArguments() : Bundle {
    val result = Bundle()
    // Chooses Parcelable first, then Serializable, by checking the Partner class itself rather
    // than the instance; a class with neither makes getArguments throw, so navigating with this
    // action fails.
    if (Parcelable::class.java.isAssignableFrom(Partner::class.java)) {
      result.putParcelable("selectedPartner", this.selectedPartner as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Partner::class.java)) {
      result.putSerializable("selectedPartner", this.selectedPartner as Serializable)
    } else {
      throw UnsupportedOperationException(Partner::class.java.toString() + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  // String form uses the navigation action's name
  override fun toString() : String =
    "ActionDalvilorRedeemPointsFragmentToDalvilorRedeemPointsExchangeStepsFragment(selectedPartner=" + selectedPartner + ")"
}
