/*
 * Wraps the fragment as a function that passes a chosen category item to its navigateToDetail.
 */
package jp.quaneria.ui.norlador.special

import jp.quaneria.data.network.norlador.CategoryItem

class SpecialCategoryItemClickListener(private val fragment: SpecialCategoryFragment) :
    Function1<CategoryItem.Data.Item, Unit> {
    override fun invoke(item: CategoryItem.Data.Item) {
        fragment.navigateToDetail(item)
    }
}
