/*
 * Shows one day's activity dashboard from ActivityDashboardViewModel. bindViewModel wires the add
 * button, the date picker and the day navigation to navigation or reloads. It registers an
 * observer for each LiveData, passing this fragment, and sets static texts and the
 * profile-dependent visibility. Only if the view model has no date yet does it start the first
 * load from the navigation argument. The companion functions let helper classes reach the view
 * model and the bar chart.
 */
package jp.quaneria.ui.mycoach.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton

import app.binding.ViewIds
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import app.progress.BaseViewModelFragment
import app.ui.activity.dashboard.ActivityDashboardActivitiesObserver
import app.ui.activity.dashboard.ActivityDashboardBarChartObserver
import app.ui.activity.dashboard.ActivityDashboardFragmentArgs
import app.ui.activity.dashboard.ActivityDashboardRingObserver
import app.ui.activity.dashboard.ActivityDashboardStepsObserver

import jp.quaneria.R
import jp.quaneria.common.chart.BarChart
import jp.quaneria.common.widget.ActivityRing
import jp.quaneria.common.widget.DateView

class ActivityDashboardFragment : BaseViewModelFragment<ActivityDashboardViewModel>() {
    companion object {
        /**
         * Exposes the protected view model to outside helpers, such as the activity click
         * listener, that hold only the fragment.
         */
        @JvmStatic
        fun getViewModelOf(fragment: ActivityDashboardFragment): ActivityDashboardViewModel {
            return fragment.viewModel
        }

        /**
         * A null list is ignored and leaves the chart's current data in place; the view must
         * already exist, or requireView throws.
         */
        @JvmStatic
        fun setChartData(fragment: ActivityDashboardFragment, data: List<Double>?) {
            if (data != null) {
                fragment.requireView().findViewById<BarChart>(ViewIds.bar_chart).setData(data)
            }
        }
    }

    private val args: ActivityDashboardFragmentArgs by navArgs()

    override fun getStatusBarColorOverride(): Int? = R.color.background

    override fun getViewModelClass(): Class<ActivityDashboardViewModel> =
        ActivityDashboardViewModel::class.java

    /**
     * Besides returning the toolbar, this sets the toolbar title text as a side effect, so the
     * title appears whenever the base class asks for the toolbar.
     */
    override fun getToolbar(): Toolbar? {
        requireView().findViewById<TextView>(ViewIds.title_toolbar).text = getString(R.string.my_activity)
        return requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: ActivityDashboardViewModel) {
        showNavBackButton()

        requireView().findViewById<FloatingActionButton>(ViewIds.fab_add_activity)
                .setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                    // The !! relies on currentDate being set by the time of the click, which the
                    // load at the end of bindViewModel ensures when it was empty.
                    val directions = ActivityDashboardFragmentDirections.actionActivityDashboardFragmentToAddExerciseFragment(
                            viewModel.currentDate.value!!
                    )
                    navigateWithDirections(directions)
                }))

        requireView().findViewById<DateView>(ViewIds.date_view).setOnDateClickListener { date ->
            navigateWithDirections(
                    ActivityDashboardFragmentDirections.actionActivityDashboardFragmentToCalendarFragment("activity", date)
            )
        }

        // Stepping to another day reloads the seven-day window ending on the new date; the
        // movement argument is not used.
        requireView().findViewById<DateView>(ViewIds.date_view).setonNavigationClickListener { dateTime, movement ->
            viewModel.loadExercises(dateTime)
        }
        requireView().findViewById<TextView>(ViewIds.text_my_coach_sub_dashboard_no_info_description).setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            navigateToDestination(R.id.action_activityDashboardFragment_to_coach_settings)
        }))

        // Registered with viewLifecycleOwner, like the other observers.
        viewModel.currentDate.observe(viewLifecycleOwner, ActivityDashboardBarChartObserver<Any>(this))
        // Each observer gets this fragment and is bound to viewLifecycleOwner, so it stops when
        // the view is destroyed, not the fragment.
        viewModel.activities.observe(viewLifecycleOwner, ActivityDashboardActivitiesObserver<Any>(this))
        viewModel.calories.observe(viewLifecycleOwner, ActivityDashboardRingObserver<Any>(this))
        viewModel.googleFitData.observe(viewLifecycleOwner, ActivityDashboardStepsObserver<Any>(this))
        setupUi()
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.recycler_view_activities).layoutManager = layoutManager

        val imageTop =
                resources.getDrawable(R.drawable.image_my_coach_sub_dashboard_top_placeholder, null)
        requireView().findViewById<ImageView>(ViewIds.image_my_coach_sub_dashboard_top).setImageDrawable(
                imageTop
        )

        // set target step
        requireView().findViewById<TextView>(ViewIds.textView13).text =
                getString(R.string.my_coach_target_steps, viewModel.targetSteps)

        // Without a profile, the no-info block and text are shown and the ring is hidden; with
        // one, only the no-info block and ring visibility change, and the no-info text keeps its
        // layout default.
        val hasUserProfile: Boolean = viewModel.hasUserProfile
        if (hasUserProfile) {
            requireView().findViewById<RelativeLayout>(ViewIds.relative_my_coach_sub_dashboard_no_info).visibility = View.GONE
            requireView().findViewById<ActivityRing>(ViewIds.ring_my_coach_sub_dashboard_top).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(ViewIds.relative_my_coach_sub_dashboard_no_info).visibility = View.VISIBLE
            requireView().findViewById<ActivityRing>(ViewIds.ring_my_coach_sub_dashboard_top).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.text_daily_activity_no_info).visibility =
                    View.VISIBLE
        }
        // A null drawable leaves the title without an icon; the icon goes in the top slot.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_alert_orange)
        if (drawable != null) {
            requireView().findViewById<TextView>(ViewIds.text_my_coach_sub_dashboard_no_info_title).setCompoundDrawablesWithIntrinsicBounds(
                    null, drawable, null, null
            )
        }
        requireView().findViewById<TextView>(ViewIds.text_title_bar_chart).text =
                getString(R.string.total_of_calories_burned)



        // When the view model already holds a date, for example after the view is recreated, it is
        // kept and not replaced by the navigation argument.
        if (viewModel.currentDate.value == null) {
            viewModel.loadExercises(args.date)
        }


    }

    override fun getLayoutId(): Int = R.layout.fragment_my_coach_activity_dashboard
}
