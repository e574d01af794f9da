/*
 * A View click callback that ignores the view and calls the adapter's no-argument Covid19 handler.
 */
package jp.quaneria.ui.norlador.category

import android.view.View
import app.ui.category.CategoryAdapter

class CategoryItemCovid19ClickLambda(
    private val adapter: CategoryAdapter
) : (View) -> Unit {

    override fun invoke(it: View) {
        adapter.onCovid19ItemClick.invoke()
    }
}
