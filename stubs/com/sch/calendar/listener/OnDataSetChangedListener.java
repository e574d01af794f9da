/* Stand-in for com.sch.calendar's data-change listener (the calendar library is not served here). */
package com.sch.calendar.listener;

public interface OnDataSetChangedListener {
    /** The VagueAdapter's data changed: rebind the days shown. */
    void onDataSetChanged();
}
