/*
 * Shows a week of sleep data around a selected date, with a date selector, a weekly bar chart, a
 * ring, and buttons that navigate to calendar, night-entry and settings screens. bindViewModel
 * loads data for the navigation argument's date once, then wires every control to the view model's
 * current date. SleepDataObserver and SleepRingObserver receive this fragment and react to the
 * view model's sleep and ring data. bindChart is public and takes an optional list of values, so
 * the chart can be redrawn with bars after its labels are first drawn empty.
 */
package jp.quaneria.ui.mycoach.sleep

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton

import app.binding.ViewIds
import app.health.setOnClickListenerWithDebounce
import app.mycoach.sleep.SleepDashboardFragmentArgs
import app.mycoach.sleep.SleepDashboardFragmentDirections
import app.mycoach.sleep.SleepDashboardViewModel
import app.mycoach.sleep.SleepDataObserver
import app.mycoach.sleep.SleepRingObserver
import app.progress.BaseViewModelFragment

import lib.common.util.date.getStartOfWeek
import lib.common.util.date.getWeekLabels

import jp.quaneria.R
import jp.quaneria.common.chart.BarChart
import jp.quaneria.common.chart.BarType
import jp.quaneria.common.widget.ActivityRing
import jp.quaneria.common.widget.DateView

class SleepDashboardFragment: BaseViewModelFragment<SleepDashboardViewModel>() {

    override fun getViewModelClass() = SleepDashboardViewModel::class.java

    private val args by navArgs<SleepDashboardFragmentArgs>()

    override fun getLayoutId() = R.layout.fragment_my_coach_sleep_dashboard

    /**
     * Returns a color resource id, not a resolved color value.
     */
    override fun getStatusBarColorOverride(): Int? {
        return R.color.background
    }

    override fun getToolbar(): Toolbar {
        // Each call also resets the toolbar title text as a side effect.
        val titleToolbar = requireView().findViewById<TextView>(ViewIds.title_toolbar)
        titleToolbar.text = getString(R.string.my_sleep_time)
        return requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: SleepDashboardViewModel) {
        // Loads only when no date is held yet, so a recreated view keeps the date the user moved
        // to instead of going back to args.date.
        if (this.viewModel.currentDateLiveData.value == null) {
            this.viewModel.loadSleeps(args.date)
        }

        val dateView = requireView().findViewById<DateView>(ViewIds.date_view)
        // The !! requires loadSleeps to have set currentDateLiveData synchronously, or this throws
        // on first bind.
        dateView.setDate(viewModel.currentDateLiveData.value!!)
        // Passing null draws week labels without any bars.
        bindChart(null)
        requireView().findViewById<DateView>(ViewIds.date_view).setOnDateClickListener { date ->
            bottomNavigationManager.navControllerLiveData.value?.navigate(SleepDashboardFragmentDirections.actionSleepDashboardFragmentToCalendarfragment(
                "sleep",
                date
            ))
        }
        // isNext is ignored; the callback's date is already the target day to load.
        requireView().findViewById<DateView>(ViewIds.date_view).setonNavigationClickListener { date, isNext ->
            this@SleepDashboardFragment.viewModel.loadSleeps(date)
        }

        requireView().findViewById<FloatingActionButton>(ViewIds.fab_add_sleep).setOnClickListenerWithDebounce {
            // Read at click time, so the new entry uses whichever date is currently shown.
            val date = this@SleepDashboardFragment.viewModel.currentDateLiveData.value!!
            // The second argument is null here, whereas SleepItemClickListener passes an existing
            // Sleep.
            bottomNavigationManager.navControllerLiveData.value?.navigate(SleepDashboardFragmentDirections.actionSleepDashboardFragmentToYourNightFragment(
                date,
                null,
            ))
        }

        requireView().findViewById<TextView>(ViewIds.text_my_coach_sub_dashboard_no_info_description).setOnClickListenerWithDebounce {
            bottomNavigationManager.navControllerLiveData.value?.navigate(R.id.action_sleepDashboardFragment_to_coach_settings)
        }

        requireView().findViewById<TextView>(ViewIds.text_title_bar_chart).text = getString(R.string.total_of_sleep_time)

        // Both observers are tied to viewLifecycleOwner, so they stop receiving updates once this
        // view is destroyed.
        this.viewModel.sleepsLiveData.observe(viewLifecycleOwner, SleepDataObserver(this))
        this.viewModel.ringDataLiveData.observe(viewLifecycleOwner, SleepRingObserver(this))

        showNavBackButton()

        val drawableSleeps = resources.getDrawable(R.drawable.daily_sleeps, null)
        requireView().findViewById<ImageView>(ViewIds.image_my_coach_sub_dashboard_top).setImageDrawable(drawableSleeps)

        val attr = preferenceHelper.getUserAttributes()
        // With a user profile the ring is shown; otherwise the no-info panel and its sleep text
        // replace it.
        if (attr != null && attr.hasUserProfile()) {
            requireView().findViewById<RelativeLayout>(ViewIds.relative_my_coach_sub_dashboard_no_info).visibility = View.GONE
            requireView().findViewById<ActivityRing>( ViewIds.ring_my_coach_sub_dashboard_top ).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(ViewIds.relative_my_coach_sub_dashboard_no_info).visibility = View.VISIBLE
            requireView().findViewById<ActivityRing>( ViewIds.ring_my_coach_sub_dashboard_top ).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.text_daily_sleeps_no_info).visibility = View.VISIBLE
        }

        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_alert_purple)
        // The icon goes in the top slot, above the no-info title text.
        if (icon != null ) {
            requireView().findViewById<TextView>(ViewIds.text_my_coach_sub_dashboard_no_info_title).setCompoundDrawablesWithIntrinsicBounds(
                null, icon, null, null
            )
        }
    }

    fun bindChart(sleeps: List<Double>?) {
        val barChart = requireView().findViewById<BarChart>(ViewIds.bar_chart)
        val calendar = viewModel.currentDateLiveData.value!!
        // Week labels start from the start of the current date's week, so any date in that week
        // gives the same labels.
        val startOfWeek = calendar.getStartOfWeek()
        val weekDays = startOfWeek.getWeekLabels(viewModel.localeManager.getDefaultLocale())
        // bindData runs on every call, so labels and the current date are refreshed before any
        // values are set.
        barChart.bindData(weekDays, viewModel.currentDateLiveData.value!!, BarType.SLEEP)
        if (sleeps != null) {
            // Values are applied only after bindData, so they land on the freshly bound week.
            requireView().findViewById<BarChart>(ViewIds.bar_chart).setData(sleeps)
        }
    }
}
