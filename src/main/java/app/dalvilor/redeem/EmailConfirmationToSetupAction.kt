/*
 * Describes the navigation step from the email confirmation screen to the setup screen. The action
 * id selects the graph transition, and getArguments builds a fresh Bundle on each call holding the
 * selected partner, the balance and the optional mail address under fixed keys.
 */
package app.dalvilor.redeem

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quaneria.R
import jp.quaneria.model.dalvilor.Partner

data class EmailConfirmationToSetupAction(val selectedPartner: Partner, val balance: Int, val mailAddress: String?) : NavDirections {
  override fun getActionId() : Int = R.id.action_dalvilorRedeemPointsEmailConfirmationFragment_to_dalvilorRedeemPointsSetupFragment

  override fun getArguments() : Bundle {
    val result = Bundle()
    // The partner goes in as Parcelable when its class implements it, else as Serializable; with
    // neither, building the arguments throws.
    if (Parcelable::class.java.isAssignableFrom(Partner::class.java)) {
      result.putParcelable("selectedPartner", this.selectedPartner as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Partner::class.java)) {
      result.putSerializable("selectedPartner", this.selectedPartner as Serializable)
    } else {
      throw UnsupportedOperationException(Partner::class.java.toString() + " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("balance", this.balance)
    // A null address is stored as a null entry under mailAddress.
    result.putString("mailAddress", this.mailAddress)
    return result
  }

  // String form uses the navigation action's name
  override fun toString() : String =
    "ActionDalvilorRedeemPointsEmailConfirmationFragmentToDalvilorRedeemPointsSetupFragment(selectedPartner=" + selectedPartner + ", balance=" + balance + ", mailAddress=" + mailAddress + ")"
}
