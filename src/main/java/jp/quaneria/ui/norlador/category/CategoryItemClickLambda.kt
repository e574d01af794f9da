/*
 * A View click callback that ignores the clicked view and passes its bound category item to the
 * adapter's category-click handler.
 */
package jp.quaneria.ui.norlador.category

import android.view.View
import app.ui.category.CategoryAdapter
import jp.quaneria.data.network.norlador.CategoryItem

class CategoryItemClickLambda(
    private val adapter: CategoryAdapter,
    private val item: CategoryItem.Data.Item
) : (View) -> Unit {

    override fun invoke(it: View) {
        adapter.onCategoryItemClick.invoke(item)
    }
}
