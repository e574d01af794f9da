package app.mycoach.calendar;

import java.util.List;
import java.util.Map;

import jp.quaneria.data.network.mycoach.MyCoachRepository;
import jp.quaneria.model.mycoach.calendar.CalendarData;

import o0.r.t;

import org.joda.time.DateTime;

import app.progress.BaseViewModel;

import u0.k.b.g;

/**
 * Holds the selected calendar date and calendar data for observers; dateLiveData receives every
 * date passed to setSelectedDate.
 */
public final class MyCoachViewModel extends BaseViewModel {
    public final t<Map<String, List<CalendarData>>> calendarLiveData;
    public final t<DateTime> dateLiveData;
    public DateTime lastDate;
    public DateTime selectedDate;
    public final MyCoachRepository repository;
    public String title;

    public MyCoachViewModel(MyCoachRepository myCoachRepository) {
        g.d(myCoachRepository, "myCoachRepository");
        this.repository = myCoachRepository;
        this.dateLiveData = new t();
        this.calendarLiveData = new t();
    }

    /**
     * The field is assigned before the date is published to dateLiveData.
     */
    public final void setSelectedDate(DateTime dateTime) {
        this.selectedDate = dateTime;
        this.dateLiveData.a(dateTime);
    }
}
