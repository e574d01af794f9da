package app.mycoach.calendar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.quaneria.data.network.mycoach.Nutrition;
import jp.quaneria.model.mycoach.calendar.CalendarData;

/**
 * Turns a nutrition list into day-keyed calendar entries and publishes them to calendarLiveData.
 */
public final class NutritionCalendarConsumer<T> implements s0.c.y.d {
    public final MyCoachViewModel viewModel;

    @Override
    public void accept(Object value) {
        a1.x response = (a1.x) value;
        // When response.a() is false nothing is published; a null body publishes null.
        if (response.a()) {
            List<Nutrition> body = (List<Nutrition>) response.b;
            o0.r.t<Map<String, List<CalendarData>>> calendarLiveData = viewModel.calendarLiveData;
            Map map = null;
            if (body != null) {
                List<CalendarData> list = new ArrayList<>(q0.g.d.w.h.a(body, 10));
                for (Nutrition nutrition : body) {
                    double calories = nutrition.getFood().getCalories();
                    // The value is amount times food calories; 1.5 servings of 200 kcal gives 300.
                    float total = (float) (nutrition.getAmount() * calories);
                    // Entries are keyed by the day taken from eatenAt.
                    list.add(new CalendarData(q0.g.d.w.h.h(q0.g.d.w.h.e(nutrition.getEatenAt())), total));
                }
                // Group the entries by their day
                LinkedHashMap<String, List<CalendarData>> grouped = new LinkedHashMap<>();
                for (CalendarData item : list) {
                    String date = item.getDate();
                    List<CalendarData> group = grouped.get(date);
                    if (group == null) {
                        group = new ArrayList<>();
                        // LinkedHashMap keeps days in first-seen order.
                        grouped.put(date, group);
                    }
                    group.add(item);
                }
                map = u0.g.e.a(grouped);
            }
            b1.a.a.a("Calendar Data of Nutrition " + map);
            calendarLiveData.a(map);
        }
    }

    public NutritionCalendarConsumer(MyCoachViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
