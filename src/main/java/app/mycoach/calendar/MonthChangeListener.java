package app.mycoach.calendar;

import jp.quaneria.ui.mycoach.calendar.CalendarFragment;

import org.joda.time.DateTime;
import org.joda.time.MutableDateTime;
import org.joda.time.base.AbstractDateTime;
import org.joda.time.base.AbstractInstant;

/**
 * Both callbacks ignore the date argument and step from the view model's selectedDate instead.
 */
public final class MonthChangeListener implements q0.j.a.j.b {
    public final CalendarFragment fragment;

    public MonthChangeListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    // Moves the selection one month back
    @Override
    public void a(q0.j.a.i.a currentDate) {
        AbstractDateTime selectedDate = CalendarFragment.getViewModel(fragment).selectedDate;
        b1.a.a.a("Current Date Month "
                + (selectedDate != null ? Integer.valueOf(selectedDate.getMonthOfYear()) : null));
        AbstractInstant current = CalendarFragment.getViewModel(fragment).selectedDate;
        MutableDateTime mutable;
        MutableDateTime.Property monthProperty;
        MutableDateTime shifted;
        DateTime date;
        // Any null in this chain leaves date null, and null is still passed to setSelectedDate.
        if (current != null && (mutable = current.toMutableDateTime()) != null
                && (monthProperty = mutable.monthOfYear()) != null
                && (shifted = monthProperty.add(-1)) != null) {
            // toMutableDateTime works on a copy, so the stored selectedDate itself is not shifted.
            date = shifted.toDateTime();
        } else {
            date = null;
        }
        b1.a.a.a("Previous Date Month " + (date != null ? Integer.valueOf(date.getMonthOfYear()) : null));
        CalendarFragment.getViewModel(fragment).setSelectedDate(date);
    }

    // Moves the selection one month forward
    @Override
    public void b(q0.j.a.i.a currentDate) {
        AbstractDateTime selectedDate = CalendarFragment.getViewModel(fragment).selectedDate;
        b1.a.a.a("Current Date Month "
                + (selectedDate != null ? Integer.valueOf(selectedDate.getMonthOfYear()) : null));
        AbstractInstant current = CalendarFragment.getViewModel(fragment).selectedDate;
        MutableDateTime mutable;
        MutableDateTime.Property monthProperty;
        MutableDateTime shifted;
        DateTime date;
        if (current != null && (mutable = current.toMutableDateTime()) != null
                && (monthProperty = mutable.monthOfYear()) != null
                && (shifted = monthProperty.add(1)) != null) {
            date = shifted.toDateTime();
        } else {
            date = null;
        }
        b1.a.a.a("Next Date Month " + (date != null ? Integer.valueOf(date.getMonthOfYear()) : null));
        CalendarFragment.getViewModel(fragment).setSelectedDate(date);
    }
}
