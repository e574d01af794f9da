/*
 * Shows a monthly weight dashboard with a date header, a seven-month bar chart and a button that
 * opens the weight adjust screen. On binding it loads weights for the navigation argument date
 * only if the view model has no current date yet. It then observes, depending on isDetailMode,
 * either the weights and monthly averages or the tracking text, using observer classes that
 * receive this fragment. The date view's click opens the calendar, and its arrows reload weights
 * for another date. updateChart rebuilds the month labels from the view model's current date and
 * fills in bars when it is given values. Every navigation goes through the bottom navigation
 * manager's nav controller and is skipped while none is set.
 */
package jp.quaneria.ui.mycoach.myweight

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs

import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import app.myweight.dashboard.MonthlyWeightsObserver
import app.myweight.dashboard.MyWeightDashboardFragmentArgs
import app.myweight.dashboard.MyWeightDashboardViewModel
import app.myweight.dashboard.NonEmptyStringObserver
import app.myweight.dashboard.WeightDashboardDirections
import app.myweight.dashboard.WeightsObserver
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton

import jp.quaneria.R
import jp.quaneria.common.chart.BarChart
import jp.quaneria.common.chart.BarType
import jp.quaneria.common.widget.DateView

import org.joda.time.format.DateTimeFormat

class MyWeightDashboardFragment :
    BaseViewModelFragment<MyWeightDashboardViewModel>() {
    override fun getViewModelClass(): Class<MyWeightDashboardViewModel> =
        MyWeightDashboardViewModel::class.java

    private val args by navArgs<MyWeightDashboardFragmentArgs>()
    /**
     * Must be set before bindViewModel runs: false observes weights and monthly averages, true
     * observes only the tracking text.
     */
    var isDetailMode: Boolean = false
    /** Set once a non-empty tracking text arrives (NonEmptyStringObserver). */
    @JvmField var hiddenInitialLoad: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_coach_weight_dashboard
    }

    override fun getToolbar(): Toolbar? {
        // Sets the title text as a side effect, then returns the custom toolbar rather than the
        // title view.
        val titleToolbar = requireView().findViewById<TextView>(ViewIds.title_toolbar)
        titleToolbar.text = getString(R.string.my_weight)
        return requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun bindViewModel(
        savedInstanceState: Bundle?,
        viewModel: MyWeightDashboardViewModel
    ) {
        // Loading only when no current date exists yet means a rebind after view recreation keeps
        // the month already shown instead of going back to args.date.
        if (this.viewModel.currentDate.value == null) {
            this.viewModel.loadWeights(args.date)
        }
        if (!isDetailMode) {
            this.viewModel.weights.observe(
                viewLifecycleOwner, MonthlyWeightsObserver(this)
            )

            this.viewModel.monthlyAverages.observe(
                viewLifecycleOwner, WeightsObserver(this)
            )
        } else {
            this.viewModel.trackingText.observe(
                viewLifecycleOwner, NonEmptyStringObserver(this)
            )
        }
        showNavBackButton()

        // Relies on currentDate being set by this point; the !! throws if it is still null.
        requireView().findViewById<DateView>(ViewIds.date_view)
            .setDate(dateTime = viewModel.currentDate.value!!, monthMode = true)

        // Draws the month labels without bars; values arrive in a later updateChart call.
        updateChart(null)

        requireView().findViewById<DateView>(ViewIds.date_view)
            .setOnDateClickListener {
                // The safe call skips navigation when no nav controller is published; the calendar
                // receives "weight" and the clicked date.
                bottomNavigationManager.navControllerLiveData.value?.navigate(
                    WeightDashboardDirections.ToCalendarAction(
                        "weight", it
                    )
                )
            }
        // Arrow taps reload weights for the date the view computes for the new page; the second
        // argument is ignored.
        requireView().findViewById<DateView>(ViewIds.date_view)
            .setonNavigationClickListener { nextPageDate, _ ->
                this.viewModel.loadWeights(nextPageDate)
            }

        requireView().findViewById<FloatingActionButton>(ViewIds.fab_add_weight)
            .setOnClickListener(
                DebounceClickListener(ViewCallbackClickListener {
                    // Passes null for the Weight, where WeightClickHandler passes the tapped
                    // entry.
                    bottomNavigationManager.navControllerLiveData.value?.navigate(
                        WeightDashboardDirections.ToAdjustWeightAction(
                            this.viewModel.currentDate.value!!, null
                        )
                    )
                })
            )

        requireView().findViewById<ImageView>(ViewIds.image_my_coach_weight_info_top)
            .setImageDrawable(resources.getDrawable(R.drawable.ic_weight_sg, null))
    }

    /**
     * With null weights only the labels are bound; a list is set after bindData so the bars follow
     * the labels just bound.
     */
    fun updateChart(weights: List<Double>?) {
        val barChart = requireView().findViewById<BarChart>(ViewIds.bar_chart)
        val currentDate = viewModel.currentDate.value!!
        val monthFormatter = DateTimeFormat.forPattern("MMM")
        val months = mutableListOf<String>()
        // Yields seven labels, from six months back up to the current month. Non-positive months
        // wrap by adding 12, so in March m runs from -3 to 3, and -3 is labelled as month 9 and 0
        // as month 12.
        for (m in currentDate.monthOfYear - 6..currentDate.monthOfYear) {
            val monthStr = when {
                m > 0 -> currentDate.withMonthOfYear(m)
                else -> currentDate.minusYears(-1).withMonthOfYear(m + 12)
            }.toString(monthFormatter)
            months.add(monthStr)
        }
        timber.log.Timber.d("Months $months")
        barChart.bindData(months, viewModel.currentDate.value!!, BarType.WEIGHT)
        weights?.run {
            requireView().findViewById<BarChart>(ViewIds.bar_chart).setData(
                this
            )
        }
    }
}
