/* Stand-in for com.sch.calendar's CalendarView (the calendar library is not served here): a title bar (month name,
   previous and next buttons, from the library's layout sch_calendar_title) over a horizontal, page-snapping
   RecyclerView of month pages (MonthAdapter). The app builds the parts itself through these public members. */
package com.sch.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sch.calendar.adapter.MonthAdapter;
import com.sch.calendar.adapter.VagueAdapter;
import com.sch.calendar.entity.Date;
import com.sch.calendar.listener.OnDateClickedListener;
import com.sch.calendar.listener.OnMonthChangedListener;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

public class CalendarView extends LinearLayout {
    /** The month the calendar opens on. */
    public Date startDate;
    public LayoutInflater inflater;
    public int titleLayoutRes;
    public View titleLayout;
    public TextView titleView;
    public int titleColor = Color.BLACK;
    public ImageView lastMonthButton;
    public ImageView nextMonthButton;
    public Drawable lastMonthDrawable;
    public Drawable nextMonthDrawable;
    public MonthAdapter monthAdapter;
    public OnDateClickedListener onDateClickedListener;
    public VagueAdapter vagueAdapter;
    public RecyclerView recyclerView;
    public Drawable backgroundDrawable;
    public PagerSnapHelper snapHelper;
    public SimpleDateFormat titleFormat;
    /** The page (month) shown. */
    public int currentPosition;
    public OnMonthChangedListener onMonthChangedListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleLayoutRes = context.getResources().getIdentifier("sch_calendar_title", "layout", context.getPackageName());
    }

    /** The title's previous / next buttons: tell the month-change listener, which moves the calendar. */
    public View.OnClickListener createTitleButtonClickListener() {
        return v -> {
            boolean next = v != lastMonthButton;
            Date month = monthAdapter.months.get(currentPosition + (next ? 1 : -1));
            if (onMonthChangedListener != null) {
                if (next) {
                    onMonthChangedListener.onNextMonth(month);
                } else {
                    onMonthChangedListener.onPreviousMonth(month);
                }
            }
        };
    }

    /** When a scroll settles on another month: show it (its name in the title). */
    public RecyclerView.OnScrollListener createScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                int position = ((LinearLayoutManager) view.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (position >= 0 && position != currentPosition) {
                    showMonth(monthAdapter.months.get(position));
                }
            }
        };
    }

    /** Makes date's month the current page (the month pages are attached on the first call) and writes its name in the title. */
    public void showMonth(Date date) {
        if (recyclerView.getAdapter() != monthAdapter) {
            recyclerView.setAdapter(monthAdapter);
        }
        currentPosition = monthAdapter.positionOf(date);
        if (titleView != null && titleFormat != null) {
            titleView.setText(titleFormat.format(new GregorianCalendar(date.year, date.month, 1).getTime()));
        }
    }

    public void setShowOverflowDate(boolean showOverflowDate) {
        monthAdapter.showOverflowDate = showOverflowDate;
        monthAdapter.notifyDataSetChanged();
    }

    public void setVagueAdapter(VagueAdapter vagueAdapter) {
        this.vagueAdapter = vagueAdapter;
        monthAdapter.vagueAdapter = vagueAdapter;
        monthAdapter.notifyDataSetChanged();
    }

    public void setOnDateClickedListener(OnDateClickedListener onDateClickedListener) {
        this.onDateClickedListener = onDateClickedListener;
        monthAdapter.onDateClickedListener = onDateClickedListener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener onMonthChangedListener) {
        this.onMonthChangedListener = onMonthChangedListener;
    }
}
