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
import com.sch.calendar.recyclerview.SpeedScrollLinearLayoutManager

import java.text.SimpleDateFormat
import java.util.Locale

import jp.quaneria.R

import o0.v.d.w

import org.joda.time.DateTime

import unnamed.CalendarObserver

class CalendarFragment : BaseViewModelFragment() {
    /**
     * This cast matches getViewModelClass; if the two disagree, every access throws
     * ClassCastException.
     */
    private val viewModel get() = mBaseViewModel as MyCoachViewModel
    private val navArgs by navArgs<CalendarFragmentArgs>()
    lateinit var vagueAdapter : CalendarDayHolder

    override fun getViewModelClass(): Class<out BaseViewModel> = MyCoachViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_calendar

    override fun getToolbar(): Toolbar {
        // toolbarTitle is set as a side effect before the toolbar view is returned.
        toolbarTitle = getString(R.string.calendar)
        return requireView().findViewById(ViewIds.custom_toolbar)
    }

    override fun onViewModelBound(savedInstanceState: Bundle?, viewModel: BaseViewModel) {
        viewModel as MyCoachViewModel
        (mBaseViewModel as MyCoachViewModel).title = navArgs.calendarType
        val date = navArgs.date
        (mBaseViewModel as MyCoachViewModel).selectedDate = date
        (mBaseViewModel as MyCoachViewModel).lastDate = date
        // Calendar library dates use zero-based months
        val monthStart = q0.j.a.i.a(date.year, date.monthOfYear().get() - 1, 1)
        // The same zero-based month shift applies here, so the 15th of March becomes month index
        // 2, day 15.
        val selectedDay = q0.j.a.i.a(date.year, date.monthOfYear().get() - 1, date.dayOfMonth)
        val calendarView = requireView().findViewById<CalendarView>(ViewIds.calendar)
        val pattern = getString(R.string.selected_date_format_MMMM_yyyy)
        calendarView.b = monthStart
        calendarView.orientation = CalendarView.VERTICAL

        calendarView.p = LayoutInflater.from(calendarView.context)
        calendarView.y = calendarView.p.inflate(calendarView.w, calendarView, true)
        val mTitleView = calendarView.y.findViewById<TextView>(R.id.tv_title)
        calendarView.x = mTitleView
        if (mTitleView != null) mTitleView.setTextColor(calendarView.v)


        val mOnTitleButtonClick = calendarView.b(null)
        calendarView.l = calendarView.y.findViewById(R.id.btn_last_month)
        if (calendarView.n != null) {
            calendarView.l.setImageDrawable(calendarView.n)
        }
        calendarView.l?.setOnClickListener(mOnTitleButtonClick)
        calendarView.m = calendarView.y.findViewById(R.id.btn_next_month)
        if (calendarView.o != null) {
            calendarView.m.setImageDrawable(calendarView.o)
        }
        calendarView.m?.setOnClickListener(mOnTitleButtonClick)

        calendarView.a = q0.j.a.h.b(calendarView.context, monthStart)

        calendarView.a.i = calendarView.j
        calendarView.a.j = calendarView.k

        calendarView.s = q0.j.a.k.a(calendarView.context)
        calendarView.s.setBackgroundDrawable(calendarView.q)
        calendarView.s.addOnScrollListener(calendarView.c(null))

        val speedScrollLinearLayoutManager =
            SpeedScrollLinearLayoutManager(calendarView.context, RecyclerView.HORIZONTAL, false)
        speedScrollLinearLayoutManager.H = 125f

        calendarView.s.layoutManager = speedScrollLinearLayoutManager

        calendarView.u = w()
        calendarView.u.a(calendarView.s)

        calendarView.addView(
            calendarView.s,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        calendarView.i = SimpleDateFormat(
            pattern,
            Locale.getDefault()
        )

        if (calendarView.b != null) calendarView.a(calendarView.b!!)

        calendarView.s.scrollToPosition(calendarView.h_3)

        calendarView.a(
            calendarView.a.k[calendarView.h_3]
        )
        requireView().findViewById<CalendarView>(ViewIds.calendar).setShowOverflowDate(false)

        // The `!!` depends on title having been set from navArgs.calendarType at the top of this
        // method, so that assignment must stay before this line.
        vagueAdapter = CalendarDayHolder(this.viewModel.title!!, selectedDay)
        requireView().findViewById<CalendarView>(ViewIds.calendar).setVagueAdapter(vagueAdapter)
        showNavBackButton()
        requireView().findViewById<CalendarView>(ViewIds.calendar).setOnMonthChangedListener(MonthChangeListener(this))
        requireView().findViewById<CalendarView>(ViewIds.calendar).setOnDateClickedListener(DayClickListener(this))
        // These observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and are not stacked when it is recreated. The first argument differs between
        // the two registrations.
        this.viewModel.calendarLiveData.observe(viewLifecycleOwner, CalendarObserver(0, this))
        this.viewModel.dateLiveData.observe(viewLifecycleOwner, CalendarObserver(1, this))
        // selectedDate was set from navArgs.date above, so the first load covers the month that
        // the calendar opens on.
        loadRecords(viewModel.selectedDate!!)
    }

    fun loadRecords(date: DateTime) {
        // Both bounds come from the same date, so one request spans the start to the end of that
        // date's month.
        val startTime = CoroutineIntrinsics.format(CoroutineIntrinsics.startOfMonth(date))
        val endTime = CoroutineIntrinsics.format(CoroutineIntrinsics.endOfMonth(date))
        viewModel.run {
            // Any title other than the three named ones, including null, falls through to the
            // weight request.
            when (title) {
                "nutrition" -> {
                    val disposable = myCoachRepository.getNutrition(startTime, endTime)
                        .compose(ProgressTransformer(this))
                        .subscribe(NutritionCalendarConsumer(this), NutritionErrorHandler)
                    // Each subscription is added to the view model's disposables, so its lifetime
                    // follows that collection rather than this fragment.
                    disposables.add(disposable)
                }
                "sleep" -> {
                    val disposable = myCoachRepository.getSleepInfo(startTime, endTime)
                        .compose(ProgressTransformer(this))
                        .subscribe(SleepCalendarConsumer(this), SleepErrorHandler)
                    disposables.add(disposable)
                }
                "activity" -> {
                    val disposable = myCoachRepository.getExercises(startTime, endTime)
                        .compose(ProgressTransformer(this))
                        .subscribe(ActivityCalendarConsumer(this), ActivityErrorHandler)
                    disposables.add(disposable)
                }
                else -> {
                    val disposable = myCoachRepository.getWeights(startTime, endTime)
                        .compose(ProgressTransformer(this))
                        .subscribe(WeightCalendarConsumer(this), WeightErrorHandler)
                    disposables.add(disposable)
                }
            }
        }
    }
}
