package app.mycoach.calendar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.quaneria.data.network.mycoach.weight.Weight;
import jp.quaneria.data.network.mycoach.weight.WeightResponse;
import jp.quaneria.model.mycoach.calendar.CalendarData;

/**
 * Turns a weight response into day-keyed calendar entries and publishes them to calendarLiveData.
 */
public final class WeightCalendarConsumer<T> implements s0.c.y.d {
    public final MyCoachViewModel viewModel;

    @Override
    public void accept(Object value) {
        a1.x response = (a1.x) value;
        // When response.a() is false nothing is published; a null body or data publishes null.
        if (response.a()) {
            WeightResponse body = (WeightResponse) response.b;
            o0.r.t<Map<String, List<CalendarData>>> calendarLiveData = viewModel.calendarLiveData;
            Map map = null;
            if (body != null) {
                Iterable<Weight> data = body.getData();
                if (data != null) {
                    List<CalendarData> list = new ArrayList<>(q0.g.d.w.h.a(data, 10));
                    for (Weight weight : data) {
                        // Several measurements on one day share one group, and the day cell
                        // averages them.
                        list.add(new CalendarData(q0.g.d.w.h.h(q0.g.d.w.h.e(weight.getMeasuredAt())),
                                weight.getWeight()));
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
            }
            b1.a.a.a("Calendar Data of Weight " + map);
            calendarLiveData.a(map);
        }
    }

    public WeightCalendarConsumer(MyCoachViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
