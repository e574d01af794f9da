/*
 * Turns a successful activity response into calendar data. Each activity becomes one CalendarData,
 * keyed by the local day of its exercise time and valued by its calories. The entries are grouped
 * by that day key, and the resulting map is posted to the view model's calendarLiveData, which the
 * calendar cells read.
 */
package app.mycoach.calendar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.quaneria.data.network.mycoach.activity.Activity;
import jp.quaneria.data.network.mycoach.activity.ActivityResponse;
import jp.quaneria.model.mycoach.calendar.CalendarData;

public final class ActivityCalendarConsumer<T> implements io.reactivex.functions.Consumer {
    public final MyCoachViewModel viewModel;

    @Override
    public void accept(Object value) {
        retrofit2.Response response = (retrofit2.Response) value;
        // When response.isSuccessful() is false nothing is published, so the previous calendar data stays.
        if (response.isSuccessful()) {
            ActivityResponse body = (ActivityResponse) response.body();
            androidx.lifecycle.MutableLiveData<Map<String, List<CalendarData>>> calendarLiveData = viewModel.calendarLiveData;
            Map map = null;
            if (body != null) {
                Iterable<Activity> data = body.getData();
                if (data != null) {
                    // collectionSizeOrDefault gives the collection's size, or 10 when data is not
                    // a Collection; it only sets the list's starting capacity.
                    List<CalendarData> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(data, 10));
                    for (Activity activity : data) {
                        double calories = activity.getCalories();
                        list.add(new CalendarData(app.util.DateTimeExtKt.toCalendarDayKey(app.util.DateTimeExtKt.getLocaleDateTime(activity.getExercisedAt())),
                                (float) calories));
                    }
                    // Group the entries by their day
                    LinkedHashMap<String, List<CalendarData>> grouped = new LinkedHashMap<>();
                    // A LinkedHashMap keeps days in the order their first entry appears. For
                    // example, two activities of 200 and 150 kcal on one day end up as one key
                    // with two entries.
                    for (CalendarData item : list) {
                        String date = item.getDate();
                        List<CalendarData> group = grouped.get(date);
                        if (group == null) {
                            group = new ArrayList<>();
                            grouped.put(date, group);
                        }
                        group.add(item);
                    }
                    map = kotlin.collections.MapsKt.toMap(grouped);
                }
            }
            timber.log.Timber.d("Calendar Data of Nutrition " + map);
            // postValue may be called off the main thread; if several values are posted before the
            // main thread runs, only the last one reaches observers.
            calendarLiveData.postValue(map);
        }
    }

    public ActivityCalendarConsumer(MyCoachViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
