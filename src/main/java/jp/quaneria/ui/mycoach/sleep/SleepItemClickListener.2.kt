/*
 * Opens the night screen for a tapped Sleep, reading the date and navigation controller through
 * the observer's fragment.
 */
package jp.quaneria.ui.mycoach.sleep

import app.mycoach.sleep.SleepDashboardFragmentDirections
import app.mycoach.sleep.SleepDataObserver
import jp.quaneria.data.network.mycoach.sleep.Sleep

class SleepItemClickListener(private val observer: SleepDataObserver<*>): Function1<Sleep, Unit>{
    override fun invoke(sleep: Sleep) {
        // The !! assumes the dashboard has already loaded a date.
        val date = observer.fragment.viewModel.currentDateLiveData.value!!
        observer.fragment.bottomNavigationManager.navControllerLiveData.value?.navigate(SleepDashboardFragmentDirections.actionSleepDashboardFragmentToYourNightFragment(date, sleep))
    }
}
