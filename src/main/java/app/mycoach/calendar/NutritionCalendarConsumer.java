/*
 * Turns a successful nutrition response into calendar data. Each eaten item becomes one
 * CalendarData, keyed by the local day of its eaten time and valued by amount times the food's
 * calories. The entries, grouped per day, are posted to calendarLiveData.
 */
package app.mycoach.calendar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.quaneria.data.network.mycoach.Nutrition;
import jp.quaneria.model.mycoach.calendar.CalendarData;

public final class NutritionCalendarConsumer<T> implements io.reactivex.functions.Consumer {
    public final MyCoachViewModel viewModel;

    @Override
    public void accept(Object value) {
        retrofit2.Response response = (retrofit2.Response) value;
        // When response.isSuccessful() is false nothing is published; a null body publishes null.
        if (response.isSuccessful()) {
            List<Nutrition> body = (List<Nutrition>) response.body();
            androidx.lifecycle.MutableLiveData<Map<String, List<CalendarData>>> calendarLiveData = viewModel.calendarLiveData;
            Map map = null;
            if (body != null) {
                List<CalendarData> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(body, 10));
                for (Nutrition nutrition : body) {
                    double calories = nutrition.getFood().getCalories();
                    // For example, an amount of 2 of a food with 150 kcal gives 300; the product
                    // is narrowed to float.
                    float total = (float) (nutrition.getAmount() * calories);
                    list.add(new CalendarData(app.util.DateTimeExtKt.toCalendarDayKey(app.util.DateTimeExtKt.getLocaleDateTime(nutrition.getEatenAt())), total));
                }
                // Group the entries by their day
                LinkedHashMap<String, List<CalendarData>> grouped = new LinkedHashMap<>();
                // Entries of one day share one list in first-seen order, and the day cell later
                // sums them.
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
            timber.log.Timber.d("Calendar Data of Nutrition " + map);
            // postValue hands the map to observers on the main thread, and only the latest pending
            // value is delivered.
            calendarLiveData.postValue(map);
        }
    }

    public NutritionCalendarConsumer(MyCoachViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
