/*
 * Navigation directions for the category screen's single action, which leads to the item result
 * screen. The private constructor leaves the companion factory as the only way to build one. The
 * factory fills the action's four fields, and getArguments writes them into a Bundle under fixed
 * keys.
 */
package app.ui.category

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.quaneria.R

class CategoryFragmentDirections private constructor() {
  data class ActionCategoryFragmentToItemResultFragment(
    val productCode: String,
    val productCategory: String?,
    val itemId: Int,
    val isAdditionalItem: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_categoryFragment_to_itemResultFragment

    /**
     * The keys must match the argument names the destination reads; a null productCategory is
     * stored as a null string value.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("productCode", this.productCode)
      result.putString("productCategory", this.productCategory)
      result.putInt("itemId", this.itemId)
      result.putBoolean("isAdditionalItem", this.isAdditionalItem)
      return result
    }
  }

  companion object
  {
    // isAdditionalItem defaults to false when the caller omits it.
    fun actionCategoryFragmentToItemResultFragment(
      productCode: String,
      productCategory: String?,
      itemId: Int,
      isAdditionalItem: Boolean = false
    ): NavDirections = ActionCategoryFragmentToItemResultFragment(productCode, productCategory, itemId, isAdditionalItem)
  }
}
