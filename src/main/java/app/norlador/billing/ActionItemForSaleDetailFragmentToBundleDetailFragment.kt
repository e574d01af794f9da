/*
 * Describes the navigation action from the for-sale item detail screen to the bundle detail
 * screen. getArguments builds a fresh Bundle on each call, holding the add-on data and its
 * category.
 */
package app.norlador.billing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quaneria.R
import jp.quaneria.data.network.norlador.AdditionalItem

data class ActionItemForSaleDetailFragmentToBundleDetailFragment(
    val additionalItem: AdditionalItem.Data,
    val additionalItemsCategory: String
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The test looks at the declared class, not at the instance. Parcelable is tried first, so
        // a type that implements both is stored as Parcelable, and a type that implements neither
        // makes the call throw.
        if (Parcelable::class.java.isAssignableFrom(AdditionalItem.Data::class.java)) {
            result.putParcelable("additionalItem", this.additionalItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AdditionalItem.Data::class.java)) {
            result.putSerializable("additionalItem", this.additionalItem as Serializable)
        } else {
            throw UnsupportedOperationException(AdditionalItem.Data::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("additionalItemsCategory", this.additionalItemsCategory)
        return result
    }

    override fun getActionId(): Int = R.id.action_itemForSaleDetailFragment_to_bundleDetailFragment
}
