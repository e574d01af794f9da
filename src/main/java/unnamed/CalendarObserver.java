/*
 * Drives the calendar screen from two LiveData streams, and kind chooses which one this instance
 * handles. Kind 0 takes a map of dates and uses the view model's selectedDate and lastDate to
 * scroll the calendar one page. It then records the selection, puts the map into the adapter and
 * tells the adapter's listeners to redraw. Kind 1 takes a month date and loads that month's
 * records, but only once lastDate has been set. Kind 0 therefore has to run for a selection before
 * kind 1 does anything, and any other kind throws a NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.sch.calendar.CalendarView;

import java.util.Iterator;
import java.util.Map;

import app.binding.ViewIds;
import jp.quaneria.ui.mycoach.calendar.CalendarFragment;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

public final class CalendarObserver<T> implements Observer<T> {
    public final int kind;
    public final Object target;
    public CalendarObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onChanged(T value) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            // The emitted value is expected to be a DateTime for the month to load.
            DateTime it = (DateTime)value;
            // Records load only while lastDate is set. A null emission logs "null" as the
            // month.
            if (((CalendarFragment)this.target).getViewModel().lastDate != null) {
                timber.log.Timber.d(new StringBuilder().append("Current Date Month ").append(it != null ? it.getMonthOfYear() : null).toString());
                CalendarFragment tar = (CalendarFragment)this.target;
                Intrinsics.areEqual(it, "it");
                tar.loadRecords(it);
            }
        } else {
            // The map is passed to the adapter as-is. Its key and value types are not checked
            // here.
            Map dates = (Map)value;
            DateTime selected = ((CalendarFragment)this.target).getViewModel().selectedDate;
            CalendarView calendarView;
            // With no selected date, the scroll and the lastDate update are both skipped, but the
            // map is still applied below.
            if (selected != null) {
                BaseDateTime current = ((CalendarFragment)this.target).getViewModel().lastDate;
                if (current != null) {
                    // scroll the calendar one page towards the selected date
                    if (selected.getMillis() > current.getMillis()) {
                        (calendarView = (CalendarView)((CalendarFragment)this.target)._$_findCachedViewById(ViewIds.calendar)).recyclerView.smoothScrollToPosition(calendarView.currentPosition + 1);
                    } else if (selected.getMillis() < current.getMillis()) {
                        (calendarView = (CalendarView)((CalendarFragment)this.target)._$_findCachedViewById(ViewIds.calendar)).recyclerView.smoothScrollToPosition(calendarView.currentPosition - 1);
                    }
                }
                // lastDate is updated after scrolling, so the next emission compares against
                // this selection.
                ((CalendarFragment)this.target).getViewModel().lastDate = selected;
            }

            // The adapter may be null, so both the data swap and the notification are skipped in
            // that case.
            com.sch.calendar.adapter.VagueAdapter adapter = ((CalendarFragment)this.target).getVagueAdapter();
            if (adapter != null) {
                adapter.data = dates;
            }

            // The adapter is fetched again rather than reused, and each registered
            // OnDataSetChangedListener is called in turn after the new map is in place.
            adapter = ((CalendarFragment)this.target).getVagueAdapter();
            if (adapter != null) {
                Iterator iterator = adapter.observers.iterator();

                while(iterator.hasNext()) {
                    com.sch.calendar.listener.OnDataSetChangedListener item = (com.sch.calendar.listener.OnDataSetChangedListener) iterator.next();
                    item.onDataSetChanged();
                }
            }
        }
    }
}
