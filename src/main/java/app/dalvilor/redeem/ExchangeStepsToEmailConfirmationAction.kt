/*
 * Describes the navigation step from the exchange steps screen to the email confirmation screen,
 * carrying only the selected partner. getArguments builds a new Bundle on each call with the
 * partner under the key selectedPartner.
 */
package app.dalvilor.redeem

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quaneria.R
import jp.quaneria.model.dalvilor.Partner

data class ExchangeStepsToEmailConfirmationAction(val selectedPartner: Partner) : NavDirections {
  override fun getActionId() : Int = R.id.action_dalvilorRedeemPointsExchangeStepsFragment_to_dalvilorRedeemPointsEmailConfirmationFragment

  override fun getArguments() : Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a Partner implementing both is stored as
    // Parcelable; one implementing neither makes this call throw UnsupportedOperationException.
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
    "ActionDalvilorRedeemPointsExchangeStepsFragmentToDalvilorRedeemPointsEmailConfirmationFragment(selectedPartner=" + selectedPartner + ")"
}
