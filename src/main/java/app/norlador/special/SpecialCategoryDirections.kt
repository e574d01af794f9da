/*
 * Builds the navigation action from the special category screen to the item result screen. The
 * nested class holds the four arguments, returns the action id and packs the arguments into a
 * Bundle. The companion factory builds one, and the outer class has a private constructor and only
 * groups them. Equality and hash use all four fields, so two directions with the same arguments
 * compare equal.
 */
package app.norlador.special

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.quaneria.R

class SpecialCategoryDirections private constructor() {
    class ActionSpecialCategoryFragmentToItemResultFragment(
        private val productCode: String,
        private val productCategory: String?,
        private val itemId: Int,
        private val isAdditionalItem: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_specialCategoryFragment_to_itemResultFragment

        override fun getArguments(): Bundle {
            // The keys are fixed argument names, and anything reading the bundle must use the same
            // names; productCategory may be null and is stored as a null string.
            val bundle = Bundle()
            bundle.putString("productCode", productCode)
            bundle.putString("productCategory", productCategory)
            bundle.putInt("itemId", itemId)
            bundle.putBoolean("isAdditionalItem", isAdditionalItem)

            return bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSpecialCategoryFragmentToItemResultFragment) return false

            if (productCode != other.productCode) return false
            if (productCategory != other.productCategory) return false
            if (itemId != other.itemId) return false
            if (isAdditionalItem != other.isAdditionalItem) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the fields with the multiplier 31; a null category adds 0 and the flag adds
            // 1 or 0, which keeps the hash consistent with equals.
            var result = productCode.hashCode()
            result = 31 * result + (productCategory?.hashCode() ?: 0)
            result = 31 * result + itemId
            result = 31 * result + if (isAdditionalItem) 1 else 0
            return result
        }

        override fun toString(): String {
            return "ActionSpecialCategoryFragmentToItemResultFragment(" +
                "productCode=$productCode, " +
                "productCategory=$productCategory, " +
                "itemId=$itemId, " +
                "isAdditionalItem=$isAdditionalItem" +
                ")"
        }
    }

    companion object
    {
        // unitCode is passed on as itemId, and isAdditionalItem defaults to false.
        fun actionToItemResultFragment(
            productCode: String,
            productCategory: String?,
            unitCode: Int,
            isAdditionalItem: Boolean = false
        ): NavDirections = ActionSpecialCategoryFragmentToItemResultFragment(productCode, productCategory, unitCode, isAdditionalItem)
    }
}
