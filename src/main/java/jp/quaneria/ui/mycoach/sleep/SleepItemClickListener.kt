/*
 * Forwards a click on a sleep row to the adapter's onEditSleepClick callback with that row's
 * Sleep, ignoring the clicked view.
 */
package jp.quaneria.ui.mycoach.sleep

import android.view.View
import app.mycoach.sleep.SleepAdapter
import jp.quaneria.data.network.mycoach.sleep.Sleep

class SleepItemClickListener(
    private val adapter: SleepAdapter,
    private val sleep: Sleep
) : Function1<View, Unit> {

    override fun invoke(ignore: View) {
        adapter.onEditSleepClick.invoke(sleep)
    }

}
