/*
 * Click handler for a banner row: it ignores surveys whose payload or name is null, and otherwise
 * passes the name to the row's bound adapter.
 */
package jp.quaneria.ui.timeline

import android.view.View

import app.timeline.BannerAdapter

import jp.quaneria.data.network.reward.Survey

internal class BannerClickListener(private val holder: BannerAdapter.BannerViewHolder, private val data: Survey.Data) :
    (View) -> Unit {
    override fun invoke(view: View) {
        val name = data.payload?.name ?: return
        (holder.bindingAdapter as BannerAdapter).onBannerClick(name)
    }
}
