/*
 * Handles the combined activity response and step list for the dashboard and turns them into three
 * live values. After hiding progress, a successful response is split into today's activities, a
 * seven-day calorie series with today's total, and today's step entries. These are posted in that
 * order to getActivities, getCalories and getGoogleFitData. For each day, logged calories,
 * remaining calories from MetabolismCalculator and energy from steps are summed per date key. The
 * filters and the seven-day window all use the view model's current date, and a null current date
 * makes the calorie step throw. An unsuccessful response instead sends the server's error message
 * to onError.
 */
package app.ui.activity.dashboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import app.fitness.StepData;
import app.fitness.StepExercise;
import app.health.MetabolismCalculator;

import jp.quaneria.data.network.mycoach.activity.Activity;
import jp.quaneria.data.network.mycoach.activity.ActivityResponse;
import jp.quaneria.data.network.user.UserAttributes;
import jp.quaneria.model.mycoach.calendar.CalendarData;
import jp.quaneria.ui.mycoach.activity.ActivityDashboardViewModel;

import kotlin.Pair;

import androidx.lifecycle.MutableLiveData;

import org.joda.time.DateTime;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import shared.util.time.ext.DateKeysKt;
import shared.util.time.ext.DisplayDateKt;

import timber.log.Timber;

import com.android.tools.r8.GeneratedOutlineSupport;


public final class ActivityDashboardDataConsumer<T> implements Consumer {

    public final ActivityDashboardViewModel viewModel;

    public ActivityDashboardDataConsumer(ActivityDashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        // The pair holds the Retrofit response as its first element and the StepData list as its
        // second, which is the shape ActivityStepsZipper produces.
        Pair pair = (Pair) o;
        // Progress is hidden before the check on the response. When a() is false, none of the live
        // values are updated and they keep their previous contents; the server's message is posted.
        this.viewModel.hideProgress();
        if (((Response) pair.getFirst()).isSuccessful()) {
            ActivityDashboardViewModel model = this.viewModel;
            MutableLiveData activities = model.getActivities();
            ActivityResponse activityBody = (ActivityResponse) ((Response) pair.getFirst()).body();
            Iterable data;
            ArrayList todayActivities;
            // When the body or its data is null, activities receives null rather than an empty
            // list.
            if (activityBody != null && (data = activityBody.getData()) != null) {
                todayActivities = new ArrayList<>();
                for (Object element : data) {
                    // 本日のデータのみ扱う
                    int dayOfMonth = DisplayDateKt.toDisplayDate(((Activity) element).getExercisedAt()).getDayOfMonth();
                    // An activity is kept only if its display-date day of month equals the current
                    // date's. For example, with a current date on the 10th, an activity on the
                    // 10th is kept and one on the 9th is dropped. If the current date is null,
                    // nothing is kept.
                    DateTime current = model.getCurrentDate().getValue();
                    DateTime currentDay;
                    if (current != null && (currentDay = DisplayDateKt.toDisplayDate(current)) != null && dayOfMonth == currentDay.getDayOfMonth()) {
                        todayActivities.add(element);
                    }
                }
            } else {
                todayActivities = null;
            }
            // postValue can be called from any thread, and observers receive the value later on
            // the main thread.
            activities.postValue(todayActivities);

            model = this.viewModel;
            MutableLiveData calories = model.getCalories();
            ActivityResponse activityResponse = (ActivityResponse) ((Response) pair.getFirst()).body();
            Iterable steps = (List) pair.getSecond();
            UserAttributes attributes = model.getPreferenceHelper().getUserAttributes();
            // Without stored user attributes this throws a NullPointerException. By then
            // activities has already been posted, but calories and getGoogleFitData are not.
            if (attributes == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            UserAttributes.Profile profile = attributes.getProfile();
            StepExercise stepExercise = null;
            // StepExercise is built from the profile's latest weight and height. With no profile,
            // steps add no energy to any day.
            if (profile != null) {
                stepExercise = new StepExercise(profile.getLatestWeight(), profile.getHeight());
            }
            ArrayList dailyCalories = new ArrayList<>();
            Iterable activityData;
            Map calorieMap;
            if (activityResponse != null && (activityData = activityResponse.getData()) != null) {
                // Each activity becomes a CalendarData entry keyed by the date key of its display
                // date, with its calories as a float value.
                ArrayList calorieData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activityData, 10));
                for (Activity activity : (Iterable<Activity>) activityData) {
                    calorieData.add(new CalendarData(DateKeysKt.toDateKey(DisplayDateKt.toDisplayDate(activity.getExercisedAt())),
                            (float) activity.getCalories()));
                }
                // group the entries by their date key
                LinkedHashMap grouped = new LinkedHashMap<>();
                for (Object element : calorieData) {
                    String dateKey = ((CalendarData) element).getDate();
                    Object group = grouped.get(dateKey);
                    if (group == null) {
                        group = GeneratedOutlineSupport.a(grouped, dateKey);
                    }
                    ((List) group).add(element);
                }
                // calorieMap maps each date key to the list of entries for that day. It is null
                // only when the response has no body or data.
                calorieMap = MapsKt.toMap(grouped);
            } else {
                calorieMap = null;
            }
            Timber.d(GeneratedOutlineSupport.a("Calendar Data ", calorieMap));

            // Steps are grouped by date key the same way. stepsMap is always built and is never
            // null.
            ArrayList stepData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
            for (StepData step : (Iterable<StepData>) steps) {
                stepData.add(new CalendarData(DateKeysKt.toDateKey(step.exercisedAt), step.count));
            }
            LinkedHashMap groupedSteps = new LinkedHashMap<>();
            for (Object element : stepData) {
                String dateKey = ((CalendarData) element).getDate();
                Object group = groupedSteps.get(dateKey);
                if (group == null) {
                    group = GeneratedOutlineSupport.a(groupedSteps, dateKey);
                }
                ((List) group).add(element);
            }
            Map stepsMap = MapsKt.toMap(groupedSteps);
            Timber.d(GeneratedOutlineSupport.a("Calendar Data of Step ", stepsMap));

            // the last seven days up to the current date
            DateTime today = model.getCurrentDate().getValue();
            DateTime startInclusive;
            if (today != null) {
                // The window starts six days before the current date, so a current date on the
                // 10th covers the 4th through the 10th.
                startInclusive = today.minusDays(6);
            } else {
                startInclusive = null;
            }
            if (startInclusive == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Object endValue = model.getCurrentDate().getValue();
            if (endValue == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            DateTime endInclusive = (DateTime) endValue;
            Intrinsics.checkParameterIsNotNull(startInclusive, "$this$rangeTo");
            Intrinsics.checkParameterIsNotNull(endInclusive, "other");
            Intrinsics.checkParameterIsNotNull(startInclusive, "start");
            Intrinsics.checkParameterIsNotNull(endInclusive, "endInclusive");
            Intrinsics.checkParameterIsNotNull(startInclusive, "startDate");
            Intrinsics.checkParameterIsNotNull(endInclusive, "endDateInclusive");
            double todayCalories = 0.0;
            DateTime day = startInclusive;
            // Both ends are inclusive, so the loop runs seven times and dailyCalories ends up with
            // seven totals, oldest first.
            while (day.compareTo(endInclusive) <= 0) {
                DateTime nextDay = day.plusDays(1);
                Intrinsics.checkExpressionValueIsNotNull(nextDay, "currentDate.plusDays(stepDays)");
                DateTime nextMinute = day.plusMinutes(1);
                Intrinsics.checkExpressionValueIsNotNull(nextMinute, "date.plusMinutes(1)");
                // A day counts as past once one minute after its time has already elapsed, and
                // that flag is passed to the remaining-calorie calculation.
                boolean past = nextMinute.isBeforeNow();
                String dateKey = DateKeysKt.toDateKey(DisplayDateKt.toDisplayDate(day));
                Iterable dayCalories;
                if (calorieMap != null) {
                    dayCalories = (List) calorieMap.get(dateKey);
                } else {
                    dayCalories = null;
                }
                double total = 0.0;
                if (dayCalories != null) {
                    for (CalendarData item : (Iterable<CalendarData>) dayCalories) {
                        total += (double) item.getValue();
                    }
                }
                // A null result from the calculator adds nothing to that day's total.
                Number remaining = MetabolismCalculator.INSTANCE.calculateRemainingCalories(attributes, day, past);
                if (remaining != null) {
                    total += remaining.doubleValue();
                }
                if (stepExercise != null) {
                    Iterable daySteps = (List) stepsMap.get(dateKey);
                    int stepCount = 0;
                    if (daySteps != null) {
                        for (CalendarData item : (Iterable<CalendarData>) daySteps) {
                            // Each step entry's value is cast to int before summing. For example,
                            // entries of 1200 and 800 give 2000 steps.
                            stepCount += (int) item.getValue();
                        }
                    }
                    total += stepExercise.calcEnergy(stepCount);
                }
                DateTime current = model.getCurrentDate().getValue();
                DateTime currentDay;
                String currentKey;
                if (current != null && (currentDay = DisplayDateKt.toDisplayDate(current)) != null) {
                    currentKey = DateKeysKt.toDateKey(currentDay);
                } else {
                    currentKey = null;
                }
                // todayCalories is reassigned on every pass, and is 0 for days whose key differs
                // from the current date's. Because the last day of the window is the current date,
                // the value kept is that day's total.
                todayCalories = Intrinsics.areEqual((Object) currentKey, (Object) dateKey) ? total : 0.0;
                dailyCalories.add(Double.valueOf(total));
                day = nextDay;
            }
            // ActivityDashboardRingObserver consumes this pair: the first value drives the ring
            // and the list feeds the chart.
            calories.postValue(new Pair(Double.valueOf(todayCalories), dailyCalories));

            MutableLiveData googleFitData = this.viewModel.getGoogleFitData();
            Iterable allSteps = (Iterable) pair.getSecond();
            // Step entries are kept by the same day-of-month match used for activities.
            ArrayList todaySteps = new ArrayList<>();
            for (Object element : allSteps) {
                int dayOfMonth = DisplayDateKt.toDisplayDate(((StepData) element).exercisedAt).getDayOfMonth();
                DateTime current = this.viewModel.getCurrentDate().getValue();
                DateTime currentDay;
                if (current != null && (currentDay = DisplayDateKt.toDisplayDate(current)) != null && dayOfMonth == currentDay.getDayOfMonth()) {
                    todaySteps.add(element);
                }
            }
            googleFitData.postValue(todaySteps);
        } else {
            // As ResponseConsumer does for the requests that ProgressTransformer wraps
            try {
                // Any exception raised while extracting the message or reporting it goes to
                // handleException instead of propagating.
                this.viewModel.onError(this.viewModel.extractMessage(((Response) pair.getFirst()).errorBody()));
            } catch (Exception e) {
                this.viewModel.handleException(e);
            }
        }
    }
}
