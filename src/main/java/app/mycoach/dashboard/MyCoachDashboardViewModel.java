/*
 * Holds the dashboard's state: the injected repository, step reader and preference store, the full
 * per-date maps that DashboardDataConsumer fills, the selected tab and currentDate, and the
 * LiveData that DashboardObserver renders. getCalendarMap picks one map by name and narrows it to
 * the tab's dates. estimateTotalCalories scales a daily metabolism figure by the tab's day count.
 * Both can throw when currentDate is unset.
 */
package app.mycoach.dashboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.quaneria.common.widget.MyCoachTime;
import jp.quaneria.data.network.mycoach.MyCoachRepository;
import jp.quaneria.data.network.user.UserAttributes;
import jp.quaneria.model.mycoach.MyCoachDashboardModel;
import jp.quaneria.model.mycoach.calendar.CalendarData;

import androidx.lifecycle.MutableLiveData;

import org.joda.time.DateTime;

import app.fitness.StepsHistoryReader;
import app.health.MetabolismCalculator;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import app.util.DateTimeExtKt;
import kotlin.collections.MapsKt;
import shared.util.time.ext.DateKeysKt;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class MyCoachDashboardViewModel extends BaseViewModel {
    /**
     * Unfiltered maps keyed by date key; null means that source was not loaded or its body was
     * empty.
     */
    public Map<String, List<CalendarData>> activityMap;
    /**
     * Must be set before getCalendarMap on tabs 0 and 1, before estimateTotalCalories with stored
     * attributes, or before DashboardObserver runs; otherwise they throw
     * UninitializedPropertyAccessException.
     */
    public DateTime currentDate;
    public final MutableLiveData<MyCoachDashboardModel> dashboardLiveData;
    public final StepsHistoryReader fitManager;
    public Map<String, List<CalendarData>> nutritionMap;
    public final PreferenceStore2 preferences;
    public final MyCoachRepository repository;
    public Map<String, List<CalendarData>> sleepMap;
    public Map<String, List<CalendarData>> stepMap;
    /**
     * Starts on TODAY; its ordinal selects the filtering in getCalendarMap and the day count in
     * estimateTotalCalories.
     */
    public MyCoachTime.Tab tab;

    public MyCoachDashboardViewModel(MyCoachRepository myCoachRepository, StepsHistoryReader stepsHistoryReader, PreferenceStore2 preferenceStore2) {
        Intrinsics.checkParameterIsNotNull(myCoachRepository, "myCoachRepository");
        Intrinsics.checkParameterIsNotNull(stepsHistoryReader, "googleFitManager");
        Intrinsics.checkParameterIsNotNull(preferenceStore2, "preferenceHelper");
        this.repository = myCoachRepository;
        this.fitManager = stepsHistoryReader;
        this.preferences = preferenceStore2;
        this.dashboardLiveData = new MutableLiveData<>();
        this.tab = MyCoachTime.Tab.TODAY;
    }

    /**
     * The switch on hashCode confirms each match with equals. Any name other than "activity",
     * "nutrition" or "step", including a hash collision, falls back to sleepMap.
     */
    public final Map<String, List<CalendarData>> getCalendarMap(String str) {
        Map<String, List<CalendarData>> calendarMap;
        switch (str.hashCode()) {
            case -1655966961:
                if (str.equals("activity")) {
                    calendarMap = this.activityMap;
                    break;
                }
                calendarMap = this.sleepMap;
                break;
            case -265651304:
                if (str.equals("nutrition")) {
                    calendarMap = this.nutritionMap;
                    break;
                }
                calendarMap = this.sleepMap;
                break;
            case 3540684:
                if (str.equals("step")) {
                    calendarMap = this.stepMap;
                    break;
                }
                calendarMap = this.sleepMap;
                break;
            default:
                calendarMap = this.sleepMap;
                break;
        }
        Map<String, List<CalendarData>> linkedHashMap;
        DateTime time;
        // ordinal 0 keeps only the current day, 1 the current week; other tabs are returned unfiltered
        switch (this.tab.ordinal()) {
            case 0:
                // A null source map falls through to return null. currentDate is only read inside
                // the loop, so an empty map returns empty without needing it.
                if (calendarMap != null) {
                    linkedHashMap = new LinkedHashMap<>();
                    for (Map.Entry<String, List<CalendarData>> entry : calendarMap.entrySet()) {
                        String key = entry.getKey();
                        time = this.currentDate;
                        // Keeps only the entry whose key equals the date key of currentDate after
                        // getLocaleDateTime.
                        if (time != null) {
                            if (Intrinsics.areEqual((Object) key, (Object) DateKeysKt.toDateKey(DateTimeExtKt.getLocaleDateTime(time)))) {
                                linkedHashMap.put(entry.getKey(), entry.getValue());
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("currentDate");
                            throw null;
                        }
                    }
                    return MapsKt.toMap(linkedHashMap);
                }
                break;
            case 1:
                time = this.currentDate;
                if (time != null) {
                    DateTime localeTime = DateTimeExtKt.getLocaleDateTime(time);
                    ArrayList<String> weekKeys = new ArrayList<>();
                    DateTime now = DateTime.now();
                    Intrinsics.checkExpressionValueIsNotNull((Object) now, "DateTime.now()");
                    // Builds keys from currentDate back through the number of days already elapsed
                    // in this week: on a Thursday (4) the loop uses offsets 3, 2, 1, 0, giving
                    // four keys in order. Unlike tab 0, a null currentDate throws here even when
                    // the source map is null.
                    int dayOfWeek = now.getDayOfWeek();
                    while (--dayOfWeek >= 0) {
                        DateTime day = DateTimeExtKt.getLocaleDateTime(localeTime).minusDays(dayOfWeek);
                        Intrinsics.checkExpressionValueIsNotNull((Object) day, "getLocaleDateTime().minusDays(i)");
                        weekKeys.add(DateKeysKt.toDateKey(day));
                    }
                    Timber.d("Week Keys " + weekKeys);
                    if (calendarMap != null) {
                        linkedHashMap = new LinkedHashMap<>();
                        for (Map.Entry<String, List<CalendarData>> entry : calendarMap.entrySet()) {
                            if (weekKeys.contains(entry.getKey())) {
                                linkedHashMap.put(entry.getKey(), entry.getValue());
                            }
                        }
                        return MapsKt.toMap(linkedHashMap);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("currentDate");
                    throw null;
                }
                break;
            default:
                Timber.d("Already Assigned");
                // Other tabs, such as the month tab, get the whole map, or null.
                return calendarMap;
        }
        // Reached only when tab 0 or 1 had a null source map.
        return null;
    }

    public final double estimateTotalCalories() {
        UserAttributes userAttributes = this.preferences.getUserAttributes();
        if (userAttributes == null) {
            // Returns 0 without attributes, before currentDate is checked.
            return 0.0d;
        }
        MetabolismCalculator metabolismCalculator = MetabolismCalculator.INSTANCE;
        DateTime dateTime = this.currentDate;
        if (dateTime != null) {
            double dailyCalories = metabolismCalculator.calculateDailyCalories(userAttributes, dateTime);
            int days = 1;
            switch (this.tab.ordinal()) {
                case 1:
                    DateTime weekNow = DateTime.now();
                    Intrinsics.checkExpressionValueIsNotNull((Object) weekNow, "DateTime.now()");
                    days = weekNow.getDayOfWeek();
                    break;
                case 2:
                    DateTime monthNow = DateTime.now();
                    Intrinsics.checkExpressionValueIsNotNull((Object) monthNow, "DateTime.now()");
                    days = monthNow.getDayOfMonth();
                    break;
            }
            // E.g. 2000 kcal per day on the week tab on a Wednesday (3) gives 6000, and on the
            // month tab on the 20th gives 40000. Other tabs use 1 day.
            return dailyCalories * ((double) days);
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentDate");
        throw null;
    }

    /**
     * Only the activity, nutrition and sleep maps are reset; stepMap keeps its value.
     */
    public final void clearData() {
        this.activityMap = null;
        this.nutritionMap = null;
        this.sleepMap = null;
    }
}
