/*
 * Click handler for a recommended row: it ignores items whose first component is empty, and
 * otherwise hands the whole item to the row's bound adapter.
 */
package jp.quaneria.ui.timeline

import android.view.View

import app.timeline.RecommendedAdapter

import jp.quaneria.data.network.list.Recommended

internal class RecommendedClickListener(
        private val holder: RecommendedAdapter.RecommendedItemViewHolder,
        private val item: Recommended.Data
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (item.component1().isEmpty()) return
        (holder.bindingAdapter as RecommendedAdapter).onItemClick(item)
    }
}
