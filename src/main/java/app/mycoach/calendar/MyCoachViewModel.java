/*
 * Holds state for a calendar screen: a LiveData of per-date CalendarData lists, a LiveData of the
 * selected date, and the repository passed in at construction. setSelectedDate keeps selectedDate
 * and dateLiveData in step, so observers of dateLiveData see each date as it is chosen.
 */
package app.mycoach.calendar;

import java.util.List;
import java.util.Map;

import jp.quaneria.data.network.mycoach.MyCoachRepository;
import jp.quaneria.model.mycoach.calendar.CalendarData;

import androidx.lifecycle.MutableLiveData;

import org.joda.time.DateTime;

import app.progress.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MyCoachViewModel extends BaseViewModel {
    public final MutableLiveData<Map<String, List<CalendarData>>> calendarLiveData;
    public final MutableLiveData<DateTime> dateLiveData;
    public DateTime lastDate;
    public DateTime selectedDate;
    public final MyCoachRepository repository;
    public String title;

    public MyCoachViewModel(MyCoachRepository myCoachRepository) {
        Intrinsics.checkParameterIsNotNull(myCoachRepository, "myCoachRepository");
        this.repository = myCoachRepository;
        this.dateLiveData = new MutableLiveData();
        this.calendarLiveData = new MutableLiveData();
    }

    /**
     * Stores the date before posting it, so selectedDate already holds the new value when an
     * observer reacts. postValue delivers on the main thread, and it may combine quick successive
     * calls into the last value.
     */
    public final void setSelectedDate(DateTime dateTime) {
        this.selectedDate = dateTime;
        this.dateLiveData.postValue(dateTime);
    }
}
