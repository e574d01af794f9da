/*
 * Describes the navigation step from the setup screen to the confirmation screen. getArguments
 * packs four values into a new Bundle: the selected partner, the balance, the optional mail
 * address and the exchange request data, each under a key matching its property name.
 */
package app.dalvilor.redeem

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quaneria.R
import jp.quaneria.model.dalvilor.DalvilorExchangePointsRequest
import jp.quaneria.model.dalvilor.Partner

data class SetupToConfirmationAction(val selectedPartner: Partner, val balance: Int, val mailAddress: String?, val data: DalvilorExchangePointsRequest.Data) : NavDirections {
  override fun getActionId() : Int = R.id.action_dalvilorRedeemPointsSetupFragment_to_dalvilorRedeemPointsConfirmationFragment

  override fun getArguments() : Bundle {
    val result = Bundle()
    // The partner is stored as Parcelable if its class implements it, else as Serializable, and
    // the call throws otherwise.
    if (Parcelable::class.java.isAssignableFrom(Partner::class.java)) {
      result.putParcelable("selectedPartner", this.selectedPartner as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Partner::class.java)) {
      result.putSerializable("selectedPartner", this.selectedPartner as Serializable)
    } else {
      throw UnsupportedOperationException(Partner::class.java.toString() + " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("balance", this.balance)
    // A null address is kept as a null entry under mailAddress.
    result.putString("mailAddress", this.mailAddress)
    // The request data follows the same Parcelable-then-Serializable rule and is checked after the
    // partner, so an unsupported partner class throws first.
    if (Parcelable::class.java.isAssignableFrom(DalvilorExchangePointsRequest.Data::class.java)) {
      result.putParcelable("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DalvilorExchangePointsRequest.Data::class.java)) {
      result.putSerializable("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(DalvilorExchangePointsRequest.Data::class.java.toString() + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  // String form uses the navigation action's name
  override fun toString() : String =
    "ActionDalvilorRedeemPointsSetupFragmentToDalvilorRedeemPointsConfirmationFragment(selectedPartner=" + selectedPartner + ", balance=" + balance + ", mailAddress=" + mailAddress + ", data=" + data + ")"
}
