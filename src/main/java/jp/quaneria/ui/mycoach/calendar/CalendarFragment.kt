/*
 * Shows a month calendar for one record type given through navigation arguments, then loads that
 * type's records for the shown month. bindViewModel copies the nav date into the view model and
 * builds the CalendarView's title bar, month adapter and paging RecyclerView by hand. It then
 * attaches the day renderer, the listeners and two LiveData observers, and ends with one call to
 * loadRecords. loadRecords picks a repository query by the view model's title and adds the
 * resulting subscription to the view model's disposables.
 */
package jp.quaneria.ui.mycoach.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import app.binding.ViewIds
import app.mycoach.calendar.CalendarDayHolder
import app.mycoach.calendar.CalendarFragmentArgs
import app.mycoach.calendar.DayClickListener
import app.mycoach.calendar.MonthChangeListener
import app.mycoach.calendar.MyCoachViewModel
import app.mycoach.calendar.SleepCalendarConsumer
import app.mycoach.calendar.SleepErrorHandler
import app.mycoach.calendar.NutritionCalendarConsumer
import app.mycoach.calendar.NutritionErrorHandler
import app.mycoach.calendar.ActivityCalendarConsumer
import app.mycoach.calendar.ActivityErrorHandler
import app.mycoach.calendar.WeightCalendarConsumer
import app.mycoach.calendar.WeightErrorHandler
import app.progress.BaseViewModel
import app.progress.BaseViewModelFragment
import app.progress.ProgressTransformer
import app.util.time.CoroutineIntrinsics

import com.sch.calendar.CalendarView
import com.sch.calendar.adapter.MonthAdapter
import com.sch.calendar.entity.Date
import com.sch.calendar.recyclerview.SpeedScrollLinearLayoutManager

import java.text.SimpleDateFormat
import java.util.Locale

import jp.quaneria.R

import androidx.recyclerview.widget.PagerSnapHelper

import org.joda.time.DateTime

import unnamed.CalendarObserver

class CalendarFragment : BaseViewModelFragment<MyCoachViewModel>() {
    private val navArgs by navArgs<CalendarFragmentArgs>()
    /**
     * Assigned only in bindViewModel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vagueAdapter : CalendarDayHolder

    override fun getViewModelClass(): Class<MyCoachViewModel> = MyCoachViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_calendar

    /**
     * Sets toolbarTitle as a side effect, and requireView throws if the fragment's view does not
     * exist yet.
     */
    override fun getToolbar(): Toolbar {
        toolbarTitle = getString(R.string.calendar)
        return requireView().findViewById(ViewIds.custom_toolbar)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: MyCoachViewModel) {
        viewModel as MyCoachViewModel
        (this.viewModel as MyCoachViewModel).title = navArgs.calendarType
        val date = navArgs.date
        (this.viewModel as MyCoachViewModel).selectedDate = date
        (this.viewModel as MyCoachViewModel).lastDate = date
        // Calendar library dates use zero-based months
        val monthStart = Date(date.year, date.monthOfYear().get() - 1, 1)
        // For a DateTime with monthOfYear 3 and dayOfMonth 15, monthStart is Date(year, 2, 1) and
        // selectedDay is Date(year, 2, 15).
        val selectedDay = Date(date.year, date.monthOfYear().get() - 1, date.dayOfMonth)
        val calendarView = requireView().findViewById<CalendarView>(ViewIds.calendar)
        val pattern = getString(R.string.selected_date_format_MMMM_yyyy)
        // startDate must be set before the showMonth call further down, which reads it.
        calendarView.startDate = monthStart
        calendarView.orientation = CalendarView.VERTICAL

        calendarView.inflater = LayoutInflater.from(calendarView.context)
        // With attachToRoot true, LayoutInflater returns the root, so titleLayout is the calendar
        // view itself and the lookups below search the whole calendar.
        calendarView.titleLayout = calendarView.inflater.inflate(calendarView.titleLayoutRes, calendarView, true)
        val mTitleView = calendarView.titleLayout.findViewById<TextView>(R.id.tv_title)
        calendarView.titleView = mTitleView
        // The null check covers a title layout that has no tv_title view.
        if (mTitleView != null) mTitleView.setTextColor(calendarView.titleColor)


        // One listener serves both the previous-month and next-month buttons.
        val mOnTitleButtonClick = calendarView.createTitleButtonClickListener()
        calendarView.lastMonthButton = calendarView.titleLayout.findViewById(R.id.btn_last_month)
        if (calendarView.lastMonthDrawable != null) {
            calendarView.lastMonthButton.setImageDrawable(calendarView.lastMonthDrawable)
        }
        calendarView.lastMonthButton?.setOnClickListener(mOnTitleButtonClick)
        calendarView.nextMonthButton = calendarView.titleLayout.findViewById(R.id.btn_next_month)
        if (calendarView.nextMonthDrawable != null) {
            calendarView.nextMonthButton.setImageDrawable(calendarView.nextMonthDrawable)
        }
        calendarView.nextMonthButton?.setOnClickListener(mOnTitleButtonClick)

        // The adapter is seeded with the first day of the navigation month, and its months list is
        // indexed by currentPosition below.
        calendarView.monthAdapter = MonthAdapter(calendarView.context, monthStart)

        // These copy whatever click listener and day adapter the view holds at this moment.
        calendarView.monthAdapter.onDateClickedListener = calendarView.onDateClickedListener
        calendarView.monthAdapter.vagueAdapter = calendarView.vagueAdapter

        calendarView.recyclerView = RecyclerView(calendarView.context)
        calendarView.recyclerView.setBackgroundDrawable(calendarView.backgroundDrawable)
        calendarView.recyclerView.addOnScrollListener(calendarView.createScrollListener())

        val speedScrollLinearLayoutManager =
            SpeedScrollLinearLayoutManager(calendarView.context, RecyclerView.HORIZONTAL, false)
        // Sets the smooth-scroll pacing this layout manager uses when moving between month pages.
        speedScrollLinearLayoutManager.millisecondsPerInch = 125f

        calendarView.recyclerView.layoutManager = speedScrollLinearLayoutManager

        // PagerSnapHelper makes each fling settle on exactly one month page.
        calendarView.snapHelper = PagerSnapHelper()
        calendarView.snapHelper.attachToRecyclerView(calendarView.recyclerView)

        // The pager fills the space left under the title bar.
        calendarView.addView(
            calendarView.recyclerView,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // The month title is formatted with the string resource pattern in the device's default
        // locale.
        calendarView.titleFormat = SimpleDateFormat(
            pattern,
            Locale.getDefault()
        )

        if (calendarView.startDate != null) calendarView.showMonth(calendarView.startDate!!)

        // currentPosition must be a valid index into monthAdapter.months, or the lookup below
        // throws.
        calendarView.recyclerView.scrollToPosition(calendarView.currentPosition)

        calendarView.showMonth(
            calendarView.monthAdapter.months[calendarView.currentPosition]
        )
        // Hides days from neighbouring months in each month grid.
        requireView().findViewById<CalendarView>(ViewIds.calendar).setShowOverflowDate(false)

        // Throws a NullPointerException if the navigation arguments gave no calendar type.
        vagueAdapter = CalendarDayHolder(this.viewModel.title!!, selectedDay)
        requireView().findViewById<CalendarView>(ViewIds.calendar).setVagueAdapter(vagueAdapter)
        showNavBackButton()
        // Both listeners receive the fragment, so they can call back into it.
        requireView().findViewById<CalendarView>(ViewIds.calendar).setOnMonthChangedListener(MonthChangeListener(this))
        requireView().findViewById<CalendarView>(ViewIds.calendar).setOnDateClickedListener(DayClickListener(this))
        // Because they are bound to viewLifecycleOwner, these observers are removed when the view
        // is destroyed. The two observers differ only in their first argument.
        this.viewModel.calendarLiveData.observe(viewLifecycleOwner, CalendarObserver(0, this))
        this.viewModel.dateLiveData.observe(viewLifecycleOwner, CalendarObserver(1, this))
        // selectedDate was set from the navigation date above, so it is non-null here.
        loadRecords(viewModel.selectedDate!!)
    }

    /**
     * Requests one whole month of records: from the formatted start of the month containing date
     * to the formatted end of that month.
     */
    fun loadRecords(date: DateTime) {
        val startTime = CoroutineIntrinsics.format(CoroutineIntrinsics.startOfMonth(date))
        val endTime = CoroutineIntrinsics.format(CoroutineIntrinsics.endOfMonth(date))
        // Inside run, this is the view model, so ProgressTransformer and the consumers receive the
        // view model, not the fragment.
        viewModel.run {
            // Any title other than the three strings matched here, including null, falls through
            // to the weight query.
            when (title) {
                "nutrition" -> {
                    val disposable = repository.getNutrition(startTime, endTime)
                        .compose(ProgressTransformer<Any, Any>(this))
                        .subscribe(NutritionCalendarConsumer<Any>(this), NutritionErrorHandler.INSTANCE)
                    // The subscription is added to the view model's disposables, not kept by the
                    // fragment.
                    disposables.add(disposable)
                }
                "sleep" -> {
                    val disposable = repository.getSleepInfo(startTime, endTime)
                        .compose(ProgressTransformer<Any, Any>(this))
                        .subscribe(SleepCalendarConsumer<Any>(this), SleepErrorHandler.INSTANCE)
                    disposables.add(disposable)
                }
                "activity" -> {
                    val disposable = repository.getExercises(startTime, endTime)
                        .compose(ProgressTransformer<Any, Any>(this))
                        .subscribe(ActivityCalendarConsumer<Any>(this), ActivityErrorHandler.INSTANCE)
                    disposables.add(disposable)
                }
                else -> {
                    val disposable = repository.getWeights(startTime, endTime)
                        .compose(ProgressTransformer<Any, Any>(this))
                        .subscribe(WeightCalendarConsumer<Any>(this), WeightErrorHandler.INSTANCE)
                    disposables.add(disposable)
                }
            }
        }
    }
}
