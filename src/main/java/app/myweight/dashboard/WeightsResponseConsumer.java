package app.myweight.dashboard;

import a1.x;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.quaneria.data.network.mycoach.weight.Weight;
import jp.quaneria.data.network.mycoach.weight.WeightResponse;
import jp.quaneria.model.mycoach.calendar.CalendarData;

import o0.r.t;

import org.joda.time.DateTime;

/**
 * Turns one weights response into the current-month list and seven monthly averages on the view
 * model.
 */
public final class WeightsResponseConsumer<T> implements s0.c.y.d {
    public final MyWeightDashboardViewModel viewModel;

    public WeightsResponseConsumer(MyWeightDashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        x response = (x) o;
        // When response.a() is false, neither weights nor monthlyAverages is updated.
        if (response.a()) {
            WeightResponse body = (WeightResponse) response.b;
            t weights = this.viewModel.weights;
            List data;
            Iterable sorted;
            ArrayList currentMonthWeights;
            // Keep only the weights measured in the month of the current date
            if (body != null && (data = body.getData()) != null
                    && (sorted = u0.g.e.a((Iterable) data, (Comparator) new WeightMeasuredAtComparator())) != null) {
                currentMonthWeights = new ArrayList<>();
                for (Object item : sorted) {
                    int monthOfYear = q0.g.d.w.h.e(((Weight) item).getMeasuredAt()).getMonthOfYear();
                    Object current = this.viewModel.currentDate.a();
                    // loadWeights stores currentDate before it subscribes. If it is still null
                    // here, throw null raises a NullPointerException.
                    if (current == null) {
                        u0.k.b.g.b();
                        throw null;
                    }
                    if (monthOfYear == q0.g.d.w.h.e((DateTime) current).getMonthOfYear()) {
                        currentMonthWeights.add(item);
                    }
                }
            } else {
                currentMonthWeights = null;
            }
            // A missing body or data list sets weights to null rather than to an empty list.
            weights.a(currentMonthWeights);

            t monthlyAverages = this.viewModel.monthlyAverages;
            ArrayList averages = new ArrayList<>();
            Iterable allData;
            Map weightsByMonth;
            // Group all weights by their month key
            if (body != null && (allData = body.getData()) != null) {
                ArrayList calendarData = new ArrayList<>(q0.g.d.w.h.a(allData, 10));
                for (Weight weight : (Iterable<Weight>) allData) {
                    float value = weight.getWeight();
                    // Each weight is keyed by the string built from its measuredAt, and weights
                    // with the same key are grouped together.
                    calendarData.add(new CalendarData(q0.g.d.w.h.i(q0.g.d.w.h.e(weight.getMeasuredAt())), value));
                }
                // LinkedHashMap keeps the keys in the order they are first seen.
                LinkedHashMap grouped = new LinkedHashMap<>();
                for (Object item : calendarData) {
                    String date = ((CalendarData) item).getDate();
                    Object group = grouped.get(date);
                    if (group == null) {
                        group = q0.b.b.a.a.a(grouped, date);
                    }
                    ((List) group).add(item);
                }
                weightsByMonth = u0.g.e.a(grouped);
            } else {
                weightsByMonth = null;
            }
            b1.a.a.a(q0.b.b.a.a.a("Calendar Data ", weightsByMonth));
            // Average weight of each of the last seven months, oldest first
            for (int monthsBack = 6; monthsBack >= 0; monthsBack--) {
                Object current = this.viewModel.currentDate.a();
                if (current == null) {
                    u0.k.b.g.b();
                    throw null;
                }
                DateTime month = q0.g.d.w.h.e((DateTime) current).plusMonths(-monthsBack);
                // The key has to be built the same way as the grouping key above, or no month will
                // be found.
                String key = q0.g.d.w.h.i(month);
                List monthData;
                if (weightsByMonth != null) {
                    monthData = (List) weightsByMonth.get(key);
                } else {
                    monthData = null;
                }
                double sum = 0.0;
                if (monthData != null) {
                    Iterator iterator = monthData.iterator();
                    while (iterator.hasNext()) {
                        sum += (double) ((CalendarData) iterator.next()).getValue();
                    }
                }
                // For example, 60.0 and 62.0 give 61.0. A month with no entries divides 0.0 by 1,
                // so it averages 0.0.
                averages.add(Double.valueOf(sum / (monthData != null ? monthData.size() : 1)));
            }
            monthlyAverages.b(averages);
        }
    }
}
