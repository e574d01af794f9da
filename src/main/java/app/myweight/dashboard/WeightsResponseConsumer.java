/*
 * Turns the weights Response into the dashboard's two LiveData series, and does so only for a
 * successful response. The body's weights are sorted newest first, and those in currentDate's
 * month go to weights. Then all weights are grouped by calendar month key, and seven monthly
 * averages go to monthlyAverages, oldest first and ending at currentDate's month. currentDate must
 * already be set, and weights is set before monthlyAverages, so observers of weights see the new
 * list first.
 */
package app.myweight.dashboard;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.quaneria.data.network.mycoach.weight.Weight;
import jp.quaneria.data.network.mycoach.weight.WeightResponse;
import jp.quaneria.model.mycoach.calendar.CalendarData;

import androidx.lifecycle.MutableLiveData;

import org.joda.time.DateTime;

public final class WeightsResponseConsumer<T> implements io.reactivex.functions.Consumer {
    public final MyWeightDashboardViewModel viewModel;

    public WeightsResponseConsumer(MyWeightDashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        retrofit2.Response response = (retrofit2.Response) o;
        // When response.isSuccessful() is false, neither weights nor monthlyAverages is updated.
        if (response.isSuccessful()) {
            WeightResponse body = (WeightResponse) response.body();
            androidx.lifecycle.MutableLiveData weights = this.viewModel.weights;
            List data;
            Iterable sorted;
            ArrayList currentMonthWeights;
            // Keep only the weights measured in the month of the current date
            if (body != null && (data = body.getData()) != null
                    && (sorted = kotlin.collections.CollectionsKt.sortedWith((Iterable) data, (Comparator) new WeightMeasuredAtComparator())) != null) {
                currentMonthWeights = new ArrayList<>();
                for (Object item : sorted) {
                    // Only the month number is compared, not the year; within the seven-month
                    // window loadWeights requests, no month number can occur twice.
                    int monthOfYear = app.util.DateTimeExtKt.getLocaleDateTime(((Weight) item).getMeasuredAt()).getMonthOfYear();
                    Object current = this.viewModel.currentDate.getValue();
                    // currentDate is read again for every weight, and a null value throws
                    // NullPointerException instead of being skipped.
                    if (current == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (monthOfYear == app.util.DateTimeExtKt.getLocaleDateTime((DateTime) current).getMonthOfYear()) {
                        currentMonthWeights.add(item);
                    }
                }
            } else {
                // A null body or a null data list sets weights to null, not to an empty list.
                currentMonthWeights = null;
            }
            weights.setValue(currentMonthWeights);

            androidx.lifecycle.MutableLiveData monthlyAverages = this.viewModel.monthlyAverages;
            ArrayList averages = new ArrayList<>();
            Iterable allData;
            Map weightsByMonth;
            // Group all weights by their month key
            if (body != null && (allData = body.getData()) != null) {
                // The capacity is the data size when it is a Collection, otherwise 10.
                ArrayList calendarData = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allData, 10));
                for (Weight weight : (Iterable<Weight>) allData) {
                    float value = weight.getWeight();
                    // Each weight becomes a CalendarData of its month key and its float value, in
                    // response order.
                    calendarData.add(new CalendarData(app.util.DateTimeExtKt.toCalendarMonthKey(app.util.DateTimeExtKt.getLocaleDateTime(weight.getMeasuredAt())), value));
                }
                // LinkedHashMap keeps the groups in the order their months first appear.
                LinkedHashMap grouped = new LinkedHashMap<>();
                for (Object item : calendarData) {
                    String date = ((CalendarData) item).getDate();
                    Object group = grouped.get(date);
                    if (group == null) {
                        group = com.android.tools.r8.GeneratedOutlineSupport.a(grouped, date);
                    }
                    ((List) group).add(item);
                }
                weightsByMonth = kotlin.collections.MapsKt.toMap(grouped);
            } else {
                // Without data the map is null, and every month below averages to 0.0.
                weightsByMonth = null;
            }
            timber.log.Timber.d(com.android.tools.r8.GeneratedOutlineSupport.a("Calendar Data ", weightsByMonth));
            // Average weight of each of the last seven months, oldest first
            for (int monthsBack = 6; monthsBack >= 0; monthsBack--) {
                Object current = this.viewModel.currentDate.getValue();
                if (current == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Example: with currentDate in August, monthsBack 6 gives February and 0 gives
                // August.
                DateTime month = app.util.DateTimeExtKt.getLocaleDateTime((DateTime) current).plusMonths(-monthsBack);
                String key = app.util.DateTimeExtKt.toCalendarMonthKey(month);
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
                // Dividing by 1 when a month has no data makes that average 0.0 rather than NaN.
                // Otherwise, entries of 70.0 and 72.0, for instance, sum to 142.0 and average
                // 71.0.
                averages.add(Double.valueOf(sum / (monthData != null ? monthData.size() : 1)));
            }
            // On success, monthlyAverages always receives exactly seven values.
            monthlyAverages.setValue(averages);
        }
    }
}
