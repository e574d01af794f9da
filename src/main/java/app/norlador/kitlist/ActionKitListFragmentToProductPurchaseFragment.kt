/*
 * Navigation directions from the kit list to the product purchase screen, carrying one
 * ProductSummary.Data under the "data" argument key.
 */
package app.norlador.kitlist

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quaneria.R
import jp.quaneria.data.network.norlador.ProductSummary

data class ActionKitListFragmentToProductPurchaseFragment (
    val data: ProductSummary.Data
): NavDirections {
    override fun getActionId() = R.id.action_kitListFragment_to_productPurchaseFragment

    @SuppressLint("RestrictedApi")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable. The type is fixed, so every call takes the
        // same branch, and if neither fits, each getArguments call throws.
        if (Parcelable::class.java.isAssignableFrom(ProductSummary.Data::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductSummary.Data::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(ProductSummary.Data::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
