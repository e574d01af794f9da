package app.ui.activity.dashboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import a1.x;

import app.fitness.StepData;
import app.fitness.StepExercise;
import app.health.MetabolismCalculator;

import jp.quaneria.data.network.mycoach.activity.Activity;
import jp.quaneria.data.network.mycoach.activity.ActivityResponse;
import jp.quaneria.data.network.user.UserAttributes;
import jp.quaneria.model.mycoach.calendar.CalendarData;
import jp.quaneria.ui.mycoach.activity.ActivityDashboardViewModel;

import kotlin.Pair;

import o0.r.t;

import org.joda.time.DateTime;

import q0.g.d.w.h;

import u0.k.b.g;

public final class ActivityDashboardDataConsumer<T> implements s0.c.y.d {

    public final ActivityDashboardViewModel viewModel;

    public ActivityDashboardDataConsumer(ActivityDashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Pair pair = (Pair) o;
        // Progress is hidden before the check on the response. When a() is false, none of the live
        // values are updated and they keep their previous contents.
        this.viewModel.hideProgress();
        if (((x) pair.getFirst()).a()) {
            ActivityDashboardViewModel model = this.viewModel;
            t activities = model.activities;
            ActivityResponse activityBody = (ActivityResponse) ((x) pair.getFirst()).b;
            Iterable data;
            ArrayList todayActivities;
            // A missing body or data posts null to activities, not an empty list.
            if (activityBody != null && (data = activityBody.getData()) != null) {
                todayActivities = new ArrayList<>();
                for (Object element : data) {
                    // 本日のデータのみ扱う
                    int dayOfMonth = h.e(((Activity) element).getExercisedAt()).getDayOfMonth();
                    DateTime current = model.currentDate.a();
                    z0.b.a.n.a currentDay;
                    if (current != null && (currentDay = h.e(current)) != null && dayOfMonth == currentDay.getDayOfMonth()) {
                        todayActivities.add(element);
                    }
                }
            } else {
                todayActivities = null;
            }
            activities.a(todayActivities);

            model = this.viewModel;
            t calories = model.calories;
            ActivityResponse activityResponse = (ActivityResponse) ((x) pair.getFirst()).b;
            Iterable steps = (List) pair.getSecond();
            UserAttributes attributes = model.preferenceHelper.getUserAttributes();
            // User attributes are required at this point. Without them, processing ends in a
            // throw.
            if (attributes == null) {
                g.b();
                throw null;
            }
            UserAttributes.Profile profile = attributes.getProfile();
            StepExercise stepExercise = null;
            // Without a profile, stepExercise stays null and steps add no energy to the totals.
            if (profile != null) {
                stepExercise = new StepExercise(profile.getLatestWeight(), profile.getHeight());
            }
            ArrayList dailyCalories = new ArrayList<>();
            Iterable activityData;
            Map calorieMap;
            if (activityResponse != null && (activityData = activityResponse.getData()) != null) {
                ArrayList calorieData = new ArrayList<>(h.a(activityData, 10));
                for (Activity activity : (Iterable<Activity>) activityData) {
                    calorieData.add(new CalendarData(h.h(h.e(activity.getExercisedAt())),
                            (float) activity.getCalories()));
                }
                // group the entries by their date key
                LinkedHashMap grouped = new LinkedHashMap<>();
                for (Object element : calorieData) {
                    String dateKey = ((CalendarData) element).getDate();
                    Object group = grouped.get(dateKey);
                    if (group == null) {
                        group = q0.b.b.a.a.a(grouped, dateKey);
                    }
                    ((List) group).add(element);
                }
                calorieMap = u0.g.e.a(grouped);
            } else {
                calorieMap = null;
            }
            b1.a.a.a(q0.b.b.a.a.a("Calendar Data ", calorieMap));

            ArrayList stepData = new ArrayList<>(h.a(steps, 10));
            for (StepData step : (Iterable<StepData>) steps) {
                stepData.add(new CalendarData(h.h(step.exercisedAt), step.count));
            }
            LinkedHashMap groupedSteps = new LinkedHashMap<>();
            for (Object element : stepData) {
                String dateKey = ((CalendarData) element).getDate();
                Object group = groupedSteps.get(dateKey);
                if (group == null) {
                    group = q0.b.b.a.a.a(groupedSteps, dateKey);
                }
                ((List) group).add(element);
            }
            Map stepsMap = u0.g.e.a(groupedSteps);
            b1.a.a.a(q0.b.b.a.a.a("Calendar Data of Step ", stepsMap));

            // the last seven days up to the current date
            DateTime today = model.currentDate.a();
            DateTime startInclusive;
            if (today != null) {
                startInclusive = today.minusDays(6);
            } else {
                startInclusive = null;
            }
            if (startInclusive == null) {
                g.b();
                throw null;
            }
            Object endValue = model.currentDate.a();
            if (endValue == null) {
                g.b();
                throw null;
            }
            DateTime endInclusive = (DateTime) endValue;
            g.d(startInclusive, "$this$rangeTo");
            g.d(endInclusive, "other");
            g.d(startInclusive, "start");
            g.d(endInclusive, "endInclusive");
            g.d(startInclusive, "startDate");
            g.d(endInclusive, "endDateInclusive");
            double todayCalories = 0.0;
            DateTime day = startInclusive;
            // compareTo includes the time of day. Because start is today minus 6 days at the same
            // time, stepping by one day lands exactly on the end, so the loop runs seven times.
            while (day.compareTo(endInclusive) <= 0) {
                DateTime nextDay = day.plusDays(1);
                g.a(nextDay, "currentDate.plusDays(stepDays)");
                z0.b.a.n.c nextMinute = day.plusMinutes(1);
                g.a(nextMinute, "date.plusMinutes(1)");
                // Marks whether the day's time plus one minute is already past. It is passed to
                // calculateRemainingCalories.
                boolean past = nextMinute.isBeforeNow();
                String dateKey = h.h(h.e(day));
                Iterable dayCalories;
                if (calorieMap != null) {
                    dayCalories = (List) calorieMap.get(dateKey);
                } else {
                    dayCalories = null;
                }
                // The day's total is activity calories, plus remaining calories when non-null,
                // plus step energy when a profile exists. For example, 150 + 50 + 1200 + 80 =
                // 1480.
                double total = 0.0;
                if (dayCalories != null) {
                    for (CalendarData item : (Iterable<CalendarData>) dayCalories) {
                        total += (double) item.getValue();
                    }
                }
                Number remaining = MetabolismCalculator.INSTANCE.calculateRemainingCalories(attributes, day, past);
                if (remaining != null) {
                    total += remaining.doubleValue();
                }
                if (stepExercise != null) {
                    Iterable daySteps = (List) stepsMap.get(dateKey);
                    int stepCount = 0;
                    if (daySteps != null) {
                        for (CalendarData item : (Iterable<CalendarData>) daySteps) {
                            // Each step value is truncated to int before it is added.
                            stepCount += (int) item.getValue();
                        }
                    }
                    total += stepExercise.calcEnergy(stepCount);
                }
                DateTime current = model.currentDate.a();
                DateTime currentDay;
                String currentKey;
                if (current != null && (currentDay = h.e(current)) != null) {
                    currentKey = h.h(currentDay);
                } else {
                    currentKey = null;
                }
                // This is overwritten on every iteration. It ends as today's total only because
                // today is the last day in the range.
                todayCalories = g.a((Object) currentKey, (Object) dateKey) ? total : 0.0;
                dailyCalories.add(Double.valueOf(total));
                day = nextDay;
            }
            // The ring observer reads first as today's value and second as the seven daily totals
            // for the chart.
            calories.a(new Pair(Double.valueOf(todayCalories), dailyCalories));

            t googleFitData = this.viewModel.googleFitData;
            Iterable allSteps = (Iterable) pair.getSecond();
            ArrayList todaySteps = new ArrayList<>();
            // The same day-of-month filter as for activities. No match posts an empty list.
            for (Object element : allSteps) {
                int dayOfMonth = h.e(((StepData) element).exercisedAt).getDayOfMonth();
                DateTime current = this.viewModel.currentDate.a();
                z0.b.a.n.a currentDay;
                if (current != null && (currentDay = h.e(current)) != null && dayOfMonth == currentDay.getDayOfMonth()) {
                    todaySteps.add(element);
                }
            }
            googleFitData.a(todaySteps);
        }
    }
}
