/*
 * Keeps the view model's selectedDate in step with the calendar's month paging. Each callback
 * takes the current selected date from the view model, moves it one month back or forward with
 * Joda, logs the month before and after, and stores the result through setSelectedDate.
 */
package app.mycoach.calendar;

import jp.quaneria.ui.mycoach.calendar.CalendarFragment;

import org.joda.time.DateTime;
import org.joda.time.MutableDateTime;
import org.joda.time.base.AbstractDateTime;
import org.joda.time.base.AbstractInstant;

public final class MonthChangeListener implements com.sch.calendar.listener.OnMonthChangedListener {
    public final CalendarFragment fragment;

    public MonthChangeListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    // Moves the selection one month back
    @Override
    public void onPreviousMonth(com.sch.calendar.entity.Date currentDate) {
        AbstractDateTime selectedDate = fragment.getViewModel().selectedDate;
        timber.log.Timber.d("Current Date Month "
                + (selectedDate != null ? Integer.valueOf(selectedDate.getMonthOfYear()) : null));
        AbstractInstant current = fragment.getViewModel().selectedDate;
        MutableDateTime mutable;
        MutableDateTime.Property monthProperty;
        MutableDateTime shifted;
        DateTime date;
        // monthOfYear().add also changes the year when needed, so January 2024 minus one month is
        // December 2023. The day is clamped, so 31 March becomes 28 or 29 February.
        if (current != null && (mutable = current.toMutableDateTime()) != null
                && (monthProperty = mutable.monthOfYear()) != null
                && (shifted = monthProperty.add(-1)) != null) {
            date = shifted.toDateTime();
        } else {
            // With no selected date, setSelectedDate receives null.
            date = null;
        }
        timber.log.Timber.d("Previous Date Month " + (date != null ? Integer.valueOf(date.getMonthOfYear()) : null));
        fragment.getViewModel().setSelectedDate(date);
    }

    // Moves the selection one month forward
    @Override
    public void onNextMonth(com.sch.calendar.entity.Date currentDate) {
        AbstractDateTime selectedDate = fragment.getViewModel().selectedDate;
        timber.log.Timber.d("Current Date Month "
                + (selectedDate != null ? Integer.valueOf(selectedDate.getMonthOfYear()) : null));
        AbstractInstant current = fragment.getViewModel().selectedDate;
        MutableDateTime mutable;
        MutableDateTime.Property monthProperty;
        MutableDateTime shifted;
        DateTime date;
        // These are the same steps as onPreviousMonth, but with +1: 31 January goes to the last
        // day of February, and December rolls into January of the next year.
        if (current != null && (mutable = current.toMutableDateTime()) != null
                && (monthProperty = mutable.monthOfYear()) != null
                && (shifted = monthProperty.add(1)) != null) {
            date = shifted.toDateTime();
        } else {
            date = null;
        }
        timber.log.Timber.d("Next Date Month " + (date != null ? Integer.valueOf(date.getMonthOfYear()) : null));
        fragment.getViewModel().setSelectedDate(date);
    }
}
