/* Stand-in for com.sch.calendar's MonthAdapter (the calendar library is not served here): the month pages of the
   CalendarView, ten years either side of the start month; each page lays out its days in weeks of seven cells,
   inflated from the VagueAdapter's layout, and rebinds them when the VagueAdapter's data changes. */
package com.sch.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sch.calendar.entity.Date;
import com.sch.calendar.listener.OnDataSetChangedListener;
import com.sch.calendar.listener.OnDateClickedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthHolder> {
    private static final int MONTHS_EACH_SIDE = 120;

    public final Context context;
    public OnDateClickedListener onDateClickedListener;
    public VagueAdapter vagueAdapter;
    public boolean showOverflowDate = true;
    /** The first day of each month page. */
    public final List<Date> months = new ArrayList<>();

    public MonthAdapter(Context context, Date startDate) {
        this.context = context;
        for (int i = -MONTHS_EACH_SIDE; i <= MONTHS_EACH_SIDE; i++) {
            Calendar calendar = new GregorianCalendar(startDate.year, startDate.month, 1);
            calendar.add(Calendar.MONTH, i);
            months.add(new Date(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1));
        }
    }

    /** The page of the month holding date. */
    public int positionOf(Date date) {
        Date first = months.get(0);
        return (date.year * 12 + date.month) - (first.year * 12 + first.month);
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout page = new LinearLayout(parent.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(page);
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        holder.bind(months.get(position));
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    public class MonthHolder extends RecyclerView.ViewHolder implements OnDataSetChangedListener {
        private final LinearLayout page;
        private Date month;

        MonthHolder(LinearLayout page) {
            super(page);
            this.page = page;
        }

        void bind(Date month) {
            this.month = month;
            if (vagueAdapter != null && !vagueAdapter.observers.contains(this)) {
                vagueAdapter.observers.add(this);
            }
            page.removeAllViews();
            Calendar calendar = new GregorianCalendar(month.year, month.month, 1);
            int leading = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
            calendar.add(Calendar.DAY_OF_MONTH, -leading);
            Calendar today = Calendar.getInstance();
            for (int week = 0; week < 6; week++) {
                LinearLayout row = new LinearLayout(page.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                page.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                for (int day = 0; day < 7; day++) {
                    row.addView(dayView(row, calendar, today), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
            }
        }

        private View dayView(ViewGroup row, Calendar calendar, Calendar today) {
            final int year = calendar.get(Calendar.YEAR);
            final int monthOfYear = calendar.get(Calendar.MONTH);
            final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            if (vagueAdapter == null) {
                return new View(row.getContext());
            }
            View itemView = LayoutInflater.from(row.getContext()).inflate(vagueAdapter.dayLayoutRes, row, false);
            boolean overflow = monthOfYear != month.month;
            if (overflow && !showOverflowDate) {
                itemView.setVisibility(View.INVISIBLE);
                return itemView;
            }
            int dayTextId = context.getResources().getIdentifier("tv_day_of_month", "id", context.getPackageName());
            TextView dayText = itemView.findViewById(dayTextId);
            if (dayText != null) {
                dayText.setText(String.valueOf(dayOfMonth));
            }
            vagueAdapter.onBindVague(itemView, year, monthOfYear, dayOfMonth);
            if (year == today.get(Calendar.YEAR) && monthOfYear == today.get(Calendar.MONTH) && dayOfMonth == today.get(Calendar.DAY_OF_MONTH)) {
                vagueAdapter.flagToday(itemView);
            }
            itemView.setOnClickListener(v -> {
                if (onDateClickedListener != null) {
                    onDateClickedListener.onDateClicked(v, year, monthOfYear, dayOfMonth);
                }
            });
            return itemView;
        }

        @Override
        public void onDataSetChanged() {
            if (month != null) {
                bind(month);
            }
        }
    }
}
