/*
 * Turns a successful sleep response into calendar data. Each sleep record becomes one
 * CalendarData, keyed by the local day of its end time and valued by hoursSince applied to its end
 * and start times. The records, grouped per day, are posted to calendarLiveData.
 */
package app.mycoach.calendar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.quaneria.data.network.mycoach.sleep.Sleep;
import jp.quaneria.data.network.mycoach.sleep.SleepResponse;
import jp.quaneria.model.mycoach.calendar.CalendarData;

public final class SleepCalendarConsumer<T> implements io.reactivex.functions.Consumer {
    public final MyCoachViewModel viewModel;

    @Override
    public void accept(Object value) {
        retrofit2.Response response = (retrofit2.Response) value;
        // When response.isSuccessful() is false nothing is published; a null body or data publishes null.
        if (response.isSuccessful()) {
            SleepResponse body = (SleepResponse) response.body();
            androidx.lifecycle.MutableLiveData<Map<String, List<CalendarData>>> calendarLiveData = viewModel.calendarLiveData;
            Map map = null;
            if (body != null) {
                Iterable<Sleep> data = body.getData();
                if (data != null) {
                    List<CalendarData> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(data, 10));
                    for (Sleep sleep : data) {
                        // Keying by end time files a night that crosses midnight under the day it
                        // ended; for example, 23:00 to 07:00 counts for the morning.
                        list.add(new CalendarData(app.util.DateTimeExtKt.toCalendarDayKey(app.util.DateTimeExtKt.getLocaleDateTime(sleep.getEndTime())),
                                app.util.DateTimeExtKt.hoursSince(sleep.getEndTime(), sleep.getStartTime())));
                    }
                    // Group the entries by their day
                    LinkedHashMap<String, List<CalendarData>> grouped = new LinkedHashMap<>();
                    // Two records ending on the same day form a single key with both entries,
                    // which the day cell adds up.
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
            timber.log.Timber.d("Calendar Data of Sleep " + map);
            // Posting from a worker thread is allowed, and observers receive the latest posted map
            // on the main thread.
            calendarLiveData.postValue(map);
        }
    }

    public SleepCalendarConsumer(MyCoachViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
