/* Stand-in for com.sch.calendar's VagueAdapter (the calendar library is not served here): binds the app's data to
   each day cell, inflated from the adapter's layout. */
package com.sch.calendar.adapter;

import android.view.View;

import com.sch.calendar.listener.OnDataSetChangedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class VagueAdapter<T> {
    public final int dayLayoutRes;
    /** The data the cells are bound from. */
    public T data;
    /** The month pages that rebind their days when the data changes. */
    public final List<OnDataSetChangedListener> observers = new ArrayList<>();

    public VagueAdapter(int dayLayoutRes) {
        this.dayLayoutRes = dayLayoutRes;
    }

    /** Binds one day of the shown month (month zero-based). */
    public abstract void onBindVague(View itemView, int year, int month, int dayOfMonth);

    /** Marks today's cell. */
    public abstract void flagToday(View todayView);

    public void notifyDataSetChanged() {
        for (OnDataSetChangedListener observer : observers) {
            observer.onDataSetChanged();
        }
    }
}
