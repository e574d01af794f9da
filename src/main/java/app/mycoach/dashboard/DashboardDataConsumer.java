/*
 * Turns the zipped Tuple4 of dashboard results into per-date maps stored on
 * MyCoachDashboardViewModel, then posts a MyCoachDashboardModel built from the tab-filtered views
 * of those maps. Each source is mapped to CalendarData records (date key, value) and grouped by
 * date key in first-seen order. The result is assigned to its view-model field before the next
 * source is handled. If any of the three Retrofit responses failed, no map or LiveData is touched,
 * though the progress indicator is hidden either way.
 */
package app.mycoach.dashboard;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.quaneria.data.network.mycoach.Nutrition;
import jp.quaneria.data.network.mycoach.activity.Activity;
import jp.quaneria.data.network.mycoach.activity.ActivityResponse;
import jp.quaneria.data.network.mycoach.sleep.Sleep;
import jp.quaneria.data.network.mycoach.sleep.SleepResponse;
import jp.quaneria.model.mycoach.MyCoachDashboardModel;
import jp.quaneria.model.mycoach.calendar.CalendarData;

import org.joda.time.Duration;

import app.fitness.StepData;
import app.fitness.Tuple4;

import app.util.DateTimeExtKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import shared.util.time.ext.DateKeysKt;
import timber.log.Timber;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class DashboardDataConsumer implements io.reactivex.functions.Consumer<Object> {
    public final MyCoachDashboardViewModel viewModel;

    public DashboardDataConsumer(MyCoachDashboardViewModel myCoachDashboardViewModel) {
        this.viewModel = myCoachDashboardViewModel;
    }

    @Override
    public void accept(Object value) {
        Tuple4 tuple4 = (Tuple4) value;
        // Progress is hidden before the success check, so an unsuccessful response still clears
        // the loading state.
        this.viewModel.hideProgress();
        // Only the three HTTP responses are checked; the step list (t4) has no success flag and
        // was null-checked in DashboardCombiner.
        if (((Response) tuple4.t1).isSuccessful() && ((Response) tuple4.t2).isSuccessful() && ((Response) tuple4.t3).isSuccessful()) {
            ActivityResponse activityResponse = (ActivityResponse) ((Response) tuple4.t1).body();
            Iterable activities;
            Map<String, List<CalendarData>> activityMap;
            // A null body or null data list sets activityMap to null rather than an empty map, so
            // the dashboard treats that source as absent.
            if (activityResponse != null && (activities = activityResponse.getData()) != null) {
                // Presizes the list to the source size when it is a Collection, falling back to 10
                // otherwise.
                ArrayList<CalendarData> activityList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activities, 10));
                for (Activity activity : (Iterable<Activity>) activities) {
                    double calories = activity.getCalories();
                    // Each activity contributes its calories under the date key of its exercise
                    // time after conversion by getLocaleDateTime.
                    activityList.add(new CalendarData(DateKeysKt.toDateKey(DateTimeExtKt.getLocaleDateTime(activity.getExercisedAt())), (float) calories));
                }
                // LinkedHashMap keeps dates in the order they first appear, and entries within a
                // date keep source order.
                LinkedHashMap<String, List<CalendarData>> activityGroups = new LinkedHashMap<>();
                for (CalendarData calendarData : activityList) {
                    String date = calendarData.getDate();
                    List<CalendarData> dateList = activityGroups.get(date);
                    if (dateList == null) {
                        // First entry for this date: the helper supplies the list that this date's
                        // records are added to.
                        dateList = (List<CalendarData>) GeneratedOutlineSupport.a(activityGroups, date);
                    }
                    dateList.add(calendarData);
                }
                // toMap copies the grouping while keeping its order.
                activityMap = MapsKt.toMap(activityGroups);
            } else {
                activityMap = null;
            }
            Timber.d(GeneratedOutlineSupport.a("Calendar Data of Nutrition ", activityMap));
            this.viewModel.activityMap = activityMap;

            // The nutrition body is a plain list with no wrapper object, unlike activity and
            // sleep.
            Iterable nutritions = (List) ((Response) tuple4.t2).body();
            Map<String, List<CalendarData>> nutritionMap;
            if (nutritions != null) {
                ArrayList<CalendarData> nutritionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nutritions, 10));
                for (Nutrition nutrition : (Iterable<Nutrition>) nutritions) {
                    double calories = nutrition.getFood().getCalories();
                    // Eaten calories are portion amount times per-unit food calories, e.g. amount
                    // 1.5 of a 200 kcal food gives 300.0.
                    float eatenCalories = (float) (nutrition.getAmount() * calories);
                    nutritionList.add(new CalendarData(DateKeysKt.toDateKey(DateTimeExtKt.getLocaleDateTime(nutrition.getEatenAt())), eatenCalories));
                }
                LinkedHashMap<String, List<CalendarData>> nutritionGroups = new LinkedHashMap<>();
                for (CalendarData calendarData : nutritionList) {
                    String date = calendarData.getDate();
                    List<CalendarData> dateList = nutritionGroups.get(date);
                    if (dateList == null) {
                        dateList = (List<CalendarData>) GeneratedOutlineSupport.a(nutritionGroups, date);
                    }
                    dateList.add(calendarData);
                }
                nutritionMap = MapsKt.toMap(nutritionGroups);
            } else {
                nutritionMap = null;
            }
            Timber.d(GeneratedOutlineSupport.a("Calendar Data of Nutrition ", nutritionMap));
            this.viewModel.nutritionMap = nutritionMap;

            // Sleep follows the same null-to-null rule as activity.
            SleepResponse sleepResponse = (SleepResponse) ((Response) tuple4.t3).body();
            Iterable sleeps;
            Map<String, List<CalendarData>> sleepMap;
            if (sleepResponse != null && (sleeps = sleepResponse.getData()) != null) {
                ArrayList<CalendarData> sleepList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sleeps, 10));
                for (Sleep sleep : (Iterable<Sleep>) sleeps) {
                    // A sleep is dated by its end time and valued in whole minutes, e.g. 23:00 to
                    // 06:30 next day gives 450 under the wake-up date.
                    sleepList.add(new CalendarData(DateKeysKt.toDateKey(DateTimeExtKt.getLocaleDateTime(sleep.getEndTime())),
                            new Duration(sleep.getStartTime(), sleep.getEndTime()).getStandardMinutes()));
                }
                LinkedHashMap<String, List<CalendarData>> sleepGroups = new LinkedHashMap<>();
                for (CalendarData calendarData : sleepList) {
                    String date = calendarData.getDate();
                    List<CalendarData> dateList = sleepGroups.get(date);
                    if (dateList == null) {
                        dateList = (List<CalendarData>) GeneratedOutlineSupport.a(sleepGroups, date);
                    }
                    dateList.add(calendarData);
                }
                sleepMap = MapsKt.toMap(sleepGroups);
            } else {
                sleepMap = null;
            }
            Timber.d(GeneratedOutlineSupport.a("Calendar Data of Sleep ", sleepMap));
            this.viewModel.sleepMap = sleepMap;

            // Steps are always grouped, giving an empty map rather than null for an empty list.
            Iterable stepDataList = (List) tuple4.t4;
            ArrayList<CalendarData> stepList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stepDataList, 10));
            for (StepData stepData : (Iterable<StepData>) stepDataList) {
                // Step dates go straight to toDateKey without getLocaleDateTime, and the value is
                // the raw count.
                stepList.add(new CalendarData(DateKeysKt.toDateKey(stepData.exercisedAt), stepData.count));
            }
            LinkedHashMap<String, List<CalendarData>> stepGroups = new LinkedHashMap<>();
            for (CalendarData calendarData : stepList) {
                String date = calendarData.getDate();
                List<CalendarData> dateList = stepGroups.get(date);
                if (dateList == null) {
                    dateList = (List<CalendarData>) GeneratedOutlineSupport.a(stepGroups, date);
                }
                dateList.add(calendarData);
            }
            Map<String, List<CalendarData>> stepMap = MapsKt.toMap(stepGroups);
            Timber.d(GeneratedOutlineSupport.a("Calendar Data of Step ", stepMap));
            this.viewModel.stepMap = stepMap;

            // Must run after all four fields are set, since getCalendarMap reads them; the posted
            // model holds only the current tab's dates, while the view model keeps the full maps.
            this.viewModel.dashboardLiveData.postValue(new MyCoachDashboardModel(this.viewModel.getCalendarMap("activity"), this.viewModel.getCalendarMap("nutrition"), this.viewModel.getCalendarMap("sleep"), this.viewModel.getCalendarMap("step")));
        }
    }
}
