/* Stand-in for com.sch.calendar's day-tap listener (the calendar library is not served here). */
package com.sch.calendar.listener;

import android.view.View;

public interface OnDateClickedListener {
    /** A tapped day of the shown month; month is zero-based. */
    void onDateClicked(View itemView, int year, int month, int dayOfMonth);
}
