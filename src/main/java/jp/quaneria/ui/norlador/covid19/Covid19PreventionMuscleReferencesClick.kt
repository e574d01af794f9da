/*
 * Footer click handler that sends any click to the holder's adapter as a references request for
 * the item's unit id.
 */
package jp.quaneria.ui.norlador.covid19

import android.content.Context
import android.view.View
import app.ui.covid.prevention.args.Covid19PreventionAdapter
import jp.quaneria.data.network.norlador.CategoryItem

class Covid19PreventionMuscleReferencesClick(
    private val holder: Covid19PreventionAdapter.FooterViewHolder,
    private val context: Context,
    private val item: CategoryItem.Data.Item
) : (View) -> Unit {
    override fun invoke(p1: View) {
        holder.adapter.onReferences(item.unit.id)
    }
}
