/*
 * Describes the navigation action from the for-sale item list to one item's detail screen. It
 * carries the whole add-on data, the chosen sale item and the category. getArguments writes each
 * object under its own key, choosing putParcelable or putSerializable from the object's declared
 * class, and getActionId names the navigation graph action.
 */
package app.norlador.billing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quaneria.R
import jp.quaneria.data.network.norlador.AdditionalItem

data class ActionItemForSaleFragmentToItemForSaleDetailFragment(
    val additionalItem: AdditionalItem.Data,
    val saleItem: AdditionalItem.Data.ResultItem,
    val additionalItemsCategory: String
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class that implements both goes in as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AdditionalItem.Data::class.java)) {
            result.putParcelable("additionalItem", this.additionalItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AdditionalItem.Data::class.java)) {
            result.putSerializable("additionalItem", this.additionalItem as Serializable)
        } else {
            throw UnsupportedOperationException(AdditionalItem.Data::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The sale item gets the same check on its own. If its class fits neither type, the throw
        // discards the Bundle built so far.
        if (Parcelable::class.java.isAssignableFrom(AdditionalItem.Data.ResultItem::class.java)) {
            result.putParcelable("saleItem", this.saleItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AdditionalItem.Data.ResultItem::class.java)) {
            result.putSerializable("saleItem", this.saleItem as Serializable)
        } else {
            throw UnsupportedOperationException(AdditionalItem.Data.ResultItem::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("additionalItemsCategory", this.additionalItemsCategory)
        return result
    }

    override fun getActionId(): Int = R.id.action_itemForSaleFragment_to_itemForSaleDetailFragment
}
