package app.mycoach.dashboard;

import a1.x;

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

import q0.g.d.w.h;

/**
 * Turns the combined responses into date-keyed maps on the view model, then publishes a model
 * filtered to the current tab.
 */
public final class DashboardDataConsumer<T> implements s0.c.y.d {
    public final MyCoachDashboardViewModel viewModel;

    public DashboardDataConsumer(MyCoachDashboardViewModel myCoachDashboardViewModel) {
        this.viewModel = myCoachDashboardViewModel;
    }

    @Override
    public void accept(Object value) {
        Tuple4 tuple4 = (Tuple4) value;
        // Progress is hidden first, even when a response failed and nothing is published.
        this.viewModel.hideProgress();
        // Only if the activity, nutrition and sleep responses all pass this check are any maps
        // replaced. Otherwise the earlier maps stay and no model is published.
        if (((x) tuple4.first).a() && ((x) tuple4.second).a() && ((x) tuple4.third).a()) {
            ActivityResponse activityResponse = (ActivityResponse) ((x) tuple4.first).b;
            Iterable activities;
            Map<String, List<CalendarData>> activityMap;
            // A null body or null data list sets activityMap to null, which the observer treats as
            // no activity.
            if (activityResponse != null && (activities = activityResponse.getData()) != null) {
                ArrayList<CalendarData> activityList = new ArrayList<>(h.a(activities, 10));
                for (Activity activity : (Iterable<Activity>) activities) {
                    double calories = activity.getCalories();
                    // Each entry is keyed by its date string, so entries from the same day land in
                    // one list.
                    activityList.add(new CalendarData(h.h(h.e(activity.getExercisedAt())), (float) calories));
                }
                // LinkedHashMap keeps date keys in the order they first appear in the response.
                LinkedHashMap<String, List<CalendarData>> activityGroups = new LinkedHashMap<>();
                for (CalendarData calendarData : activityList) {
                    String date = calendarData.getDate();
                    List<CalendarData> dateList = activityGroups.get(date);
                    if (dateList == null) {
                        dateList = (List<CalendarData>) q0.b.b.a.a.a(activityGroups, date);
                    }
                    dateList.add(calendarData);
                }
                activityMap = u0.g.e.a(activityGroups);
            } else {
                activityMap = null;
            }
            b1.a.a.a(q0.b.b.a.a.a("Calendar Data of Nutrition ", activityMap));
            this.viewModel.activityMap = activityMap;

            Iterable nutritions = (List) ((x) tuple4.second).b;
            Map<String, List<CalendarData>> nutritionMap;
            if (nutritions != null) {
                ArrayList<CalendarData> nutritionList = new ArrayList<>(h.a(nutritions, 10));
                for (Nutrition nutrition : (Iterable<Nutrition>) nutritions) {
                    double calories = nutrition.getFood().getCalories();
                    // Eaten calories are the food's calories times the amount, e.g. 250 at amount
                    // 1.5 gives 375.
                    float eatenCalories = (float) (nutrition.getAmount() * calories);
                    nutritionList.add(new CalendarData(h.h(h.e(nutrition.getEatenAt())), eatenCalories));
                }
                LinkedHashMap<String, List<CalendarData>> nutritionGroups = new LinkedHashMap<>();
                for (CalendarData calendarData : nutritionList) {
                    String date = calendarData.getDate();
                    List<CalendarData> dateList = nutritionGroups.get(date);
                    if (dateList == null) {
                        dateList = (List<CalendarData>) q0.b.b.a.a.a(nutritionGroups, date);
                    }
                    dateList.add(calendarData);
                }
                nutritionMap = u0.g.e.a(nutritionGroups);
            } else {
                nutritionMap = null;
            }
            b1.a.a.a(q0.b.b.a.a.a("Calendar Data of Nutrition ", nutritionMap));
            this.viewModel.nutritionMap = nutritionMap;

            SleepResponse sleepResponse = (SleepResponse) ((x) tuple4.third).b;
            Iterable sleeps;
            Map<String, List<CalendarData>> sleepMap;
            if (sleepResponse != null && (sleeps = sleepResponse.getData()) != null) {
                ArrayList<CalendarData> sleepList = new ArrayList<>(h.a(sleeps, 10));
                for (Sleep sleep : (Iterable<Sleep>) sleeps) {
                    // Sleep is filed under the date it ends. A night from 23:00 to 07:00 counts
                    // 480 minutes for the morning's date.
                    sleepList.add(new CalendarData(h.h(h.e(sleep.getEndTime())),
                            new Duration(sleep.getStartTime(), sleep.getEndTime()).getStandardMinutes()));
                }
                LinkedHashMap<String, List<CalendarData>> sleepGroups = new LinkedHashMap<>();
                for (CalendarData calendarData : sleepList) {
                    String date = calendarData.getDate();
                    List<CalendarData> dateList = sleepGroups.get(date);
                    if (dateList == null) {
                        dateList = (List<CalendarData>) q0.b.b.a.a.a(sleepGroups, date);
                    }
                    dateList.add(calendarData);
                }
                sleepMap = u0.g.e.a(sleepGroups);
            } else {
                sleepMap = null;
            }
            b1.a.a.a(q0.b.b.a.a.a("Calendar Data of Sleep ", sleepMap));
            this.viewModel.sleepMap = sleepMap;

            // The step list is used as is, with no success check.
            Iterable stepDataList = (List) tuple4.fourth;
            ArrayList<CalendarData> stepList = new ArrayList<>(h.a(stepDataList, 10));
            for (StepData stepData : (Iterable<StepData>) stepDataList) {
                stepList.add(new CalendarData(h.h(stepData.time), stepData.steps));
            }
            LinkedHashMap<String, List<CalendarData>> stepGroups = new LinkedHashMap<>();
            for (CalendarData calendarData : stepList) {
                String date = calendarData.getDate();
                List<CalendarData> dateList = stepGroups.get(date);
                if (dateList == null) {
                    dateList = (List<CalendarData>) q0.b.b.a.a.a(stepGroups, date);
                }
                dateList.add(calendarData);
            }
            Map<String, List<CalendarData>> stepMap = u0.g.e.a(stepGroups);
            b1.a.a.a(q0.b.b.a.a.a("Calendar Data of Step ", stepMap));
            this.viewModel.stepMap = stepMap;

            // Maps are published through getCalendarMap, so observers only see entries inside the
            // current tab's range.
            this.viewModel.dashboardLiveData.a(new MyCoachDashboardModel(this.viewModel.getCalendarMap("activity"), this.viewModel.getCalendarMap("nutrition"), this.viewModel.getCalendarMap("sleep"), this.viewModel.getCalendarMap("step")));
        }
    }
}
