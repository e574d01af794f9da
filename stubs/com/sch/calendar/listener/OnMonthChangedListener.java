/* Stand-in for com.sch.calendar's month-change listener (the calendar library is not served here). */
package com.sch.calendar.listener;

import com.sch.calendar.entity.Date;

public interface OnMonthChangedListener {
    /** The calendar moved one month back; date is the month now shown. */
    void onPreviousMonth(Date date);

    /** The calendar moved one month forward; date is the month now shown. */
    void onNextMonth(Date date);
}
