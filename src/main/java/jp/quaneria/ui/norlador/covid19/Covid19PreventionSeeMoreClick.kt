/*
 * Forwards any click to the see-more holder's adapter, and passes no data from the click.
 */
package jp.quaneria.ui.norlador.covid19

import android.view.View
import app.ui.covid.prevention.args.Covid19PreventionAdapter

class Covid19PreventionSeeMoreClick(
    private val holder: Covid19PreventionAdapter.SeeMoreViewHolder
) : (View) -> Unit {
    override fun invoke(p1: View) {
        holder.adapter.onSeeMore()
    }
}
