package jp.quaneria.ui.dalvilor.surveycategory

import android.view.View
import app.ui.dalvilor.surveycategory.SurveyCategoryAdapter
import jp.quaneria.data.network.reward.Survey

// Forwards a click on a survey row to the adapter's item callback
class ItemClickHandler(
    private val adapter: SurveyCategoryAdapter,
    private val item: Survey.Data
) : (View) -> Unit {
    /**
     * The Survey.Data is fixed when the handler is built, so the callback gets that item and not
     * the clicked view.
     */
    override fun invoke(v: View) {
        adapter.onItemClick(item)
    }
}
