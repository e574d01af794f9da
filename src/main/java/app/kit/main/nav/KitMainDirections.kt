/*
 * Builds the navigation requests for each action that leaves the kit main screen, pairing a fixed
 * action resource id with a Bundle of that action's arguments. A caller creates one of the nested
 * data classes, or calls Factory.create for the item-result action, and passes it to the AndroidX
 * Navigation library, which reads getActionId and getArguments. Each Bundle key is the literal
 * property name, so a destination must read its arguments back under exactly those strings.
 * AdditionalItem objects are stored as Parcelable or Serializable after a class check, and
 * getArguments throws if the class is neither.
 */
package app.kit.main.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quaneria.R
import jp.quaneria.data.network.norlador.AdditionalItem

class KitMainDirections {

    /**
     * Opens the item result screen. productCategory is nullable; putString stores the null under
     * its key, so the destination sees the key with a null value.
     */
    data class ActionKitMainFragmentToItemResultFragment (
        val productCode: String,
        val productCategory: String?,
        val itemId: Int,
        val isAdditionalItem: Boolean
    ): NavDirections {
        override fun getActionId(): Int {
            return R.id.action_kitMainFragment_to_itemResultFragment
        }

        /**
         * A new Bundle is built on every call, so changes a caller makes to the returned Bundle
         * never reach this object.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("productCode", productCode)
            result.putString("productCategory", productCategory)
            result.putInt("itemId", itemId)
            result.putBoolean("isAdditionalItem", isAdditionalItem)
            return result
        }

    }

    /**
     * This companion factory covers only the item-result action; every other action here is built
     * with its own constructor.
     */
    companion object Factory {

        /**
         * The return type is NavDirections, so callers get only the action id and arguments, not
         * the data class's properties.
         */
        fun create(productCode: String, productCategory: String?, itemId: Int, isAdditionalItem: Boolean): NavDirections = ActionKitMainFragmentToItemResultFragment(productCode, productCategory, itemId, isAdditionalItem)

    }

    /**
     * Takes the same two arguments as the special-category action; only the action id decides
     * which screen opens.
     */
    data class ActionKitMainFragmentToCategoryFragment(
        val productCode: String,
        val productCategory: String
    ): NavDirections {
        override fun getActionId(): Int {
            return R.id.action_kitMainFragment_to_CategoryFragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("productCode", productCode)
            result.putString("productCategory", productCategory)
            return result
        }

    }

    /**
     * Unlike the item result action, productCategory cannot be null here.
     */
    data class ActionKitMainFragmentToSpecialCategoryFragment(
        val productCode: String,
        val productCategory: String
    ): NavDirections {
        override fun getActionId(): Int {
            return R.id.action_kitMainFragment_to_specialCategoryFragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("productCode", productCode)
            result.putString("productCategory", productCategory)
            return result
        }

    }

    /**
     * Same as the category actions, plus productCategoryTitle for the locked screen to use.
     */
    data class ActionKitMainFragmentToLockedCategoryFragment(
        val productCode: String,
        val productCategory: String,
        val productCategoryTitle: String
    ): NavDirections {
        override fun getActionId(): Int {
            return R.id.action_kitMainFragment_to_LockedCategoryFragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("productCode", productCode)
            result.putString("productCategory", productCategory)
            result.putString("productCategoryTitle", productCategoryTitle)
            return result
        }

    }

    /**
     * Pairs an optional category with a purchased AdditionalItem.Data object, which has to go into
     * the Bundle as Parcelable or Serializable.
     */
    data class ActionKitMainFragmentToPurchasedItemFragment(
        val productCategory: String?,
        val purchasedItem: AdditionalItem.Data
    ): NavDirections {
        override fun getActionId(): Int {
            return R.id.action_kitMainFragment_to_purchasedItemFragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("productCategory", productCategory)
            // The check runs on the declared class, not the runtime instance, so every call takes
            // the same branch. Parcelable is tried first, so a class that implements both
            // interfaces is stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(AdditionalItem.Data::class.java)) {
                result.putParcelable("purchasedItem", purchasedItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AdditionalItem.Data::class.java)) {
                result.putSerializable("purchasedItem", purchasedItem as Serializable)
            } else {
                // This line is reached only if AdditionalItem.Data implements neither interface;
                // the call then fails and returns no Bundle.
                throw UnsupportedOperationException(AdditionalItem.Data::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    }

    /**
     * Carries a whole AdditionalItem.Data plus its category string to the item-for-sale screen.
     */
    data class ActionKitMainFragmentToItemForSaleFragment (
        val additionalItem: AdditionalItem.Data,
        val additionalItemsCategory: String
    ): NavDirections {
        override fun getActionId(): Int {
            return R.id.action_kitMainFragment_to_itemForSaleFragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Uses the same Parcelable-first rule as the purchased-item action, under the key
            // additionalItem.
            if (Parcelable::class.java.isAssignableFrom(AdditionalItem.Data::class.java)) {
                result.putParcelable("additionalItem", additionalItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AdditionalItem.Data::class.java)) {
                result.putSerializable("additionalItem", additionalItem as Serializable)
            } else {
                throw UnsupportedOperationException(AdditionalItem.Data::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("additionalItemsCategory", additionalItemsCategory)
            return result
        }

    }

    /**
     * Carries both the parent item and one of its ResultItem entries, and each object is checked
     * for its own interface.
     */
    data class ActionKitMainFragmentToItemForSaleDetailFragment (
        val additionalItem: AdditionalItem.Data,
        val saleItem: AdditionalItem.Data.ResultItem,
        val additionalItemsCategory: String
    ): NavDirections {
        override fun getActionId(): Int {
            return R.id.action_kitMainFragment_to_itemForSaleDetailFragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AdditionalItem.Data::class.java)) {
                result.putParcelable("additionalItem", additionalItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AdditionalItem.Data::class.java)) {
                result.putSerializable("additionalItem", additionalItem as Serializable)
            } else {
                throw UnsupportedOperationException(AdditionalItem.Data::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // ResultItem gets its own check: if Data passes but ResultItem fails, the exception
            // comes after additionalItem has been put, and the half-filled Bundle is discarded
            // with the exception.
            if (Parcelable::class.java.isAssignableFrom(AdditionalItem.Data.ResultItem::class.java)) {
                result.putParcelable("saleItem", saleItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AdditionalItem.Data.ResultItem::class.java)) {
                result.putSerializable("saleItem", saleItem as Serializable)
            } else {
                throw UnsupportedOperationException(AdditionalItem.Data.ResultItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("additionalItemsCategory", additionalItemsCategory)
            return result
        }

    }

    /**
     * Same arguments and Bundle layout as the item-for-sale action; only the action id differs.
     */
    data class ActionKitMainFragmentToBundleDetailFragment (
        val additionalItem: AdditionalItem.Data,
        val additionalItemsCategory: String
    ): NavDirections {
        override fun getActionId(): Int {
            return R.id.action_kitMainFragment_to_bundleDetailFragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AdditionalItem.Data::class.java)) {
                result.putParcelable("additionalItem", additionalItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AdditionalItem.Data::class.java)) {
                result.putSerializable("additionalItem", additionalItem as Serializable)
            } else {
                throw UnsupportedOperationException(AdditionalItem.Data::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("additionalItemsCategory", additionalItemsCategory)
            return result
        }

    }

    /**
     * Both strings are non-null; the order of the puts does not matter to a Bundle, which is read
     * by key.
     */
    data class ActionKitMainFragmentToKitsCovid19 (
        val productCategory: String,
        val productCode: String
    ): NavDirections {
        override fun getActionId(): Int {
            return R.id.action_kitMainFragment_to_kits_covid_19
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("productCategory", productCategory)
            result.putString("productCode", productCode)
            return result
        }

    }

}
