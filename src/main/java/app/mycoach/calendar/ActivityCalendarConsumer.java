package app.mycoach.calendar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.quaneria.data.network.mycoach.activity.Activity;
import jp.quaneria.data.network.mycoach.activity.ActivityResponse;
import jp.quaneria.model.mycoach.calendar.CalendarData;

/**
 * Turns an activity response into day-keyed calendar entries and publishes them to
 * calendarLiveData.
 */
public final class ActivityCalendarConsumer<T> implements s0.c.y.d {
    public final MyCoachViewModel viewModel;

    @Override
    public void accept(Object value) {
        a1.x response = (a1.x) value;
        // When response.a() is false nothing is published, so the previous calendar data stays.
        if (response.a()) {
            ActivityResponse body = (ActivityResponse) response.b;
            o0.r.t<Map<String, List<CalendarData>>> calendarLiveData = viewModel.calendarLiveData;
            // A null body or null data publishes null.
            Map map = null;
            if (body != null) {
                Iterable<Activity> data = body.getData();
                if (data != null) {
                    List<CalendarData> list = new ArrayList<>(q0.g.d.w.h.a(data, 10));
                    for (Activity activity : data) {
                        double calories = activity.getCalories();
                        // Each entry is keyed by the day taken from exercisedAt, with calories
                        // narrowed to float.
                        list.add(new CalendarData(q0.g.d.w.h.h(q0.g.d.w.h.e(activity.getExercisedAt())),
                                (float) calories));
                    }
                    // Group the entries by their day
                    LinkedHashMap<String, List<CalendarData>> grouped = new LinkedHashMap<>();
                    for (CalendarData item : list) {
                        String date = item.getDate();
                        List<CalendarData> group = grouped.get(date);
                        if (group == null) {
                            group = new ArrayList<>();
                            // LinkedHashMap keeps days in the order they first appear in the
                            // response.
                            grouped.put(date, group);
                        }
                        group.add(item);
                    }
                    map = u0.g.e.a(grouped);
                }
            }
            b1.a.a.a("Calendar Data of Nutrition " + map);
            calendarLiveData.a(map);
        }
    }

    public ActivityCalendarConsumer(MyCoachViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
