/*
 * Click callback for a weight list row that passes its bound Weight to the holder's adapter
 * onEditWeightClick and ignores the clicked view.
 */
package jp.quaneria.ui.mycoach.myweight

import android.view.View
import app.myweight.dashboard.WeightAdapter
import jp.quaneria.data.network.mycoach.weight.Weight

class ItemBindClickListener(
    private val holder: WeightAdapter.ItemViewHolder,
    private val weight: Weight
) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        holder.adapter.onEditWeightClick(weight)
    }

}
