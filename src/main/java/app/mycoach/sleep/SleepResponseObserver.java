/*
 * Turns a successful sleep-info response into the two sleep dashboard outputs. First it posts to
 * sleepsLiveData the sleeps whose local end time falls on the same day of the month as
 * currentDateLiveData. Then it sums each sleep's whole minutes per local calendar day and posts
 * today's total together with seven daily totals to ringDataLiveData. Both steps read
 * currentDateLiveData, which loadSleeps sets before subscribing. An unsuccessful response posts
 * nothing.
 */
package app.mycoach.sleep;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.quaneria.data.network.mycoach.sleep.Sleep;
import jp.quaneria.data.network.mycoach.sleep.SleepResponse;
import jp.quaneria.model.mycoach.calendar.CalendarData;

import kotlin.Pair;

import androidx.lifecycle.MutableLiveData;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import timber.log.Timber;


import kotlin.jvm.internal.Intrinsics;

public final class SleepResponseObserver<T> implements io.reactivex.functions.Consumer {
    public final SleepDashboardViewModel viewModel;

    public SleepResponseObserver(SleepDashboardViewModel sleepDashboardViewModel) {
        this.viewModel = sleepDashboardViewModel;
    }

    @Override
    public void accept(Object o) {
        retrofit2.Response apiResponse = (retrofit2.Response) o;
        Intrinsics.checkExpressionValueIsNotNull((Object) apiResponse, "it");
        if (apiResponse.isSuccessful()) {
            SleepResponse sleepResponse = (SleepResponse) apiResponse.body();
            MutableLiveData<List<Sleep>> sleepsLiveData = this.viewModel.sleepsLiveData;
            // This stays 0 unless the day loop reaches the key equal to the current date's key.
            int todayMinutes = 0;
            Iterable data;
            ArrayList todaySleeps;
            // Only the sleeps ending on the current day are listed
            if (sleepResponse != null && (data = sleepResponse.getData()) != null) {
                todaySleeps = new ArrayList();
                for (Object item : data) {
                    // Only the day of the month is compared. For example, if the current day is
                    // the 15th, a sleep ending locally on the 15th is kept and one ending on the
                    // 14th is dropped.
                    int dayOfMonth = app.util.DateTimeExtKt.getLocaleDateTime(((Sleep) item).getEndTime()).getDayOfMonth();
                    DateTime currentDate = this.viewModel.currentDateLiveData.getValue();
                    if (currentDate == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.checkExpressionValueIsNotNull((Object) currentDate, "currentDateLiveData.value!!");
                    if (dayOfMonth == app.util.DateTimeExtKt.getLocaleDateTime(currentDate).getDayOfMonth()) {
                        todaySleeps.add(item);
                    }
                }
            } else {
                // A missing body or missing data posts null here rather than an empty list.
                todaySleeps = null;
            }
            sleepsLiveData.postValue(todaySleeps);
            MutableLiveData<Pair<Integer, List<Double>>> ringDataLiveData = this.viewModel.ringDataLiveData;
            ArrayList<Double> dailyMinutes = new ArrayList<>();
            Iterable allData;
            Map calendarData;
            if (sleepResponse != null && (allData = sleepResponse.getData()) != null) {
                // The list is sized to the data's size when the data is a collection, and to 10
                // otherwise.
                ArrayList<CalendarData> entries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allData, 10));
                for (Sleep sleep : (Iterable<Sleep>) allData) {
                    // getStandardMinutes drops partial minutes, so a sleep of 7 hours 30 minutes
                    // 45 seconds counts as 450.
                    Duration duration = new Duration(sleep.getStartTime(), sleep.getEndTime());
                    entries.add(new CalendarData(app.util.DateTimeExtKt.toCalendarDayKey(app.util.DateTimeExtKt.getLocaleDateTime(sleep.getEndTime())), duration.getStandardMinutes()));
                }
                // Group the entries by their date
                LinkedHashMap grouped = new LinkedHashMap();
                // The LinkedHashMap keeps the keys in first-seen order, and toMap then copies the
                // groups into the map that the day loop below reads.
                for (CalendarData entry : entries) {
                    String date = entry.getDate();
                    Object group = grouped.get(date);
                    if (group == null) {
                        group = com.android.tools.r8.GeneratedOutlineSupport.a(grouped, date);
                    }
                    ((List) group).add(entry);
                }
                calendarData = kotlin.collections.MapsKt.toMap(grouped);
            } else {
                calendarData = null;
            }
            Timber.d(com.android.tools.r8.GeneratedOutlineSupport.a("Calendar Data ", calendarData));
            // Sum the minutes of each of the last seven days, oldest first
            for (int daysAgo = 6; daysAgo >= 0; daysAgo--) {
                DateTime currentDate = this.viewModel.currentDateLiveData.getValue();
                if (currentDate == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull((Object) currentDate, "currentDateLiveData.value!!");
                // Counting daysAgo down from 6 to 0 builds the key for each local day in turn, so
                // dailyMinutes ends with the current day's total.
                String day = app.util.DateTimeExtKt.toCalendarDayKey(app.util.DateTimeExtKt.getLocaleDateTime(currentDate).plusDays(-daysAgo));
                Iterable<CalendarData> dayEntries;
                if (calendarData != null) {
                    dayEntries = (List) calendarData.get(day);
                } else {
                    dayEntries = null;
                }
                // A day with no entries, or no map at all, contributes 0.0, so the list always has
                // seven elements.
                double minutes = 0.0;
                if (dayEntries != null) {
                    for (CalendarData entry : dayEntries) {
                        minutes += (double) entry.getValue();
                    }
                }
                DateTime latestDate = this.viewModel.currentDateLiveData.getValue();
                if (latestDate == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull((Object) latestDate, "currentDateLiveData.value!!");
                // Only the daysAgo 0 pass matches. For example, two sleeps ending today of 300 and
                // 90 minutes give 390.0 here, so todayMinutes is 390 and the last list element is
                // 390.0.
                if (Intrinsics.areEqual((Object) app.util.DateTimeExtKt.toCalendarDayKey(app.util.DateTimeExtKt.getLocaleDateTime(latestDate)), (Object) day)) {
                    todayMinutes = (int) minutes;
                }
                dailyMinutes.add(Double.valueOf(minutes));
            }
            // postValue, like the list posted above, can be called off the main thread and
            // delivers the pair to observers on the main thread.
            ringDataLiveData.postValue(new Pair(Integer.valueOf(todayMinutes), dailyMinutes));
        }
    }
}
