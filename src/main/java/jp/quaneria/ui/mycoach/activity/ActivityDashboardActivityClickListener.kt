/*
 * Opens the exercise info screen for a tapped activity. It passes the dashboard view model's
 * current date, the activity and a false flag, and navigates through the fragment held by the
 * activities observer.
 */
package jp.quaneria.ui.mycoach.activity

import app.ui.activity.dashboard.ActivityDashboardActivitiesObserver

import jp.quaneria.data.network.mycoach.activity.Activity

class ActivityDashboardActivityClickListener(private val observer: ActivityDashboardActivitiesObserver<*>) :
        (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        // The !! throws if the view model's currentDate has not been set yet.
        val directions = ActivityDashboardFragmentDirections.actionActivityDashboardFragmentToExerciseInfoFragment(
                ActivityDashboardFragment.getViewModelOf(observer.fragment).currentDate.value!!,
                activity,
                false
        )
        observer.fragment.navigateWithDirections(directions)
    }
}
