/*
 * Renders a posted MyCoachDashboardModel on MyCoachFragment. It computes calories burned, calorie
 * intake and average sleep for the current tab's period, passes them to updateRings, and writes
 * intake minus burned to the total-calorie text. Burned calories add three parts: a per-day
 * MetabolismCalculator figure over the period's dates, logged activity calories, and a walking
 * estimate from steps. It reads the view model's tab, currentDate and stored user attributes, and
 * throws if attributes or currentDate are missing.
 */
package app.mycoach.dashboard;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.quaneria.data.network.user.UserAttributes;
import jp.quaneria.model.mycoach.MyCoachDashboardModel;
import jp.quaneria.model.mycoach.calendar.CalendarData;
import jp.quaneria.ui.mycoach.dashboard.MyCoachFragment;

import androidx.lifecycle.Observer;

import org.joda.time.DateTime;

import app.binding.ViewIds;
import app.health.MetabolismCalculator;

import com.android.tools.r8.GeneratedOutlineSupport;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardObserver implements Observer<Object> {
    public final MyCoachFragment fragment;

    public DashboardObserver(MyCoachFragment myCoachFragment) {
        this.fragment = myCoachFragment;
    }

    @Override
    public void onChanged(Object value) {
        MyCoachDashboardModel myCoachDashboardModel = (MyCoachDashboardModel) value;
        MyCoachDashboardViewModel viewModel = this.fragment.getViewModel();
        Map<String, List<CalendarData>> activityMap = myCoachDashboardModel.getActivityMap();
        Map<String, List<CalendarData>> stepMap = myCoachDashboardModel.getStepMap();
        UserAttributes userAttributes = viewModel.preferences.getUserAttributes();
        // Missing user attributes end rendering with a NullPointerException rather than showing
        // partial figures.
        if (userAttributes == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        DateTime endDate;
        int ordinal = viewModel.tab.ordinal();
        DateTime date;
        // Ordinal 1 starts the period at the week's first day, ordinal 2 at the month's first day,
        // and any other tab covers currentDate alone; every branch ends at currentDate.
        if (ordinal != 1) {
            if (ordinal != 2) {
                date = viewModel.currentDate;
                if (date == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentDate");
                    throw null;
                }
                endDate = date;
            } else {
                DateTime current = viewModel.currentDate;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentDate");
                    throw null;
                }
                DateTime now = DateTime.now();
                Intrinsics.checkExpressionValueIsNotNull(now, "DateTime.now()");
                // The offset comes from today's day of month, not from currentDate's: on the 15th
                // this steps back 14 days.
                date = current.minusDays(now.getDayOfMonth() - 1);
                Intrinsics.checkExpressionValueIsNotNull(date, "currentDate.minusDays(Da\u2026ime.now().dayOfMonth - 1)");
                endDate = viewModel.currentDate;
                if (endDate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentDate");
                    throw null;
                }
            }
        } else {
            DateTime current = viewModel.currentDate;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentDate");
                throw null;
            }
            DateTime now = DateTime.now();
            Intrinsics.checkExpressionValueIsNotNull(now, "DateTime.now()");
            // Joda numbers Monday as 1, so on a Wednesday (3) this steps back 2 days to Monday;
            // like the month branch, it uses today rather than currentDate.
            date = current.minusDays(now.getDayOfWeek() - 1);
            Intrinsics.checkExpressionValueIsNotNull(date, "currentDate.minusDays(Da\u2026Time.now().dayOfWeek - 1)");
            endDate = viewModel.currentDate;
            if (endDate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentDate");
                throw null;
            }
        }
        double intake = 0.0d;
        double burned = 0.0d;
        // Walks day by day from the start date to endDate inclusive, adding each day's
        // MetabolismCalculator figure; a null result adds nothing.
        while (true) {
            boolean inRange = date.compareTo(endDate) <= 0;
            if (!inRange) {
                break;
            }
            DateTime plusDays = date.plusDays(1);
            Intrinsics.checkExpressionValueIsNotNull(plusDays, "currentDate.plusDays(stepDays)");
            DateTime plusMinutes = date.plusMinutes(1);
            Intrinsics.checkExpressionValueIsNotNull(plusMinutes, "date.plusMinutes(1)");
            // Tells the calculator whether this day's time plus one minute has already passed, so
            // the current day can be treated differently from past days.
            boolean isBeforeNow = plusMinutes.isBeforeNow();
            Number calculateRemainingCalories = MetabolismCalculator.INSTANCE.calculateRemainingCalories(userAttributes, date, isBeforeNow);
            if (calculateRemainingCalories != null) {
                burned += calculateRemainingCalories.doubleValue();
            }
            date = plusDays;
        }
        double activityCalories = 0.0d;
        // Activity calories from every date in the filtered map are summed into burned; a null map
        // adds zero.
        if (activityMap != null) {
            Collection activityList = new ArrayList();
            for (Map.Entry<String, List<CalendarData>> entry : activityMap.entrySet()) {
                CollectionsKt.addAll(activityList, (Iterable) entry.getValue());
            }
            Iterator it = ((List) activityList).iterator();
            while (it.hasNext()) {
                activityCalories += (double) ((CalendarData) it.next()).getValue();
            }
        }
        burned += activityCalories;
        UserAttributes.Profile profile = userAttributes.getProfile();
        // Without a profile no step calories are added, since weight and height are needed.
        if (profile != null) {
            float latestWeight = profile.getLatestWeight();
            int height = profile.getHeight();
            Map<String, List<CalendarData>> map = stepMap;
            if (map != null) {
                // Per date, e.g. weight 60, height 170 and 8100 steps: 1.7 × 0.45 × 8100 / 81 =
                // 76.5, then 60 × 1.05 × 3.3 × 76.5 / 60 ≈ 265.1 kcal.
                for (Map.Entry<String, List<CalendarData>> entry : map.entrySet()) {
                    int steps = 0;
                    for (CalendarData calendarData : (Iterable<CalendarData>) entry.getValue()) {
                        // Each step value is truncated to int before summing.
                        steps += (int) calendarData.getValue();
                    }
                    // calories burned by walking, estimated from weight, height and step count
                    burned += latestWeight * 1.05d * 3.3d * ((((double) height) / 100) * 0.45d * ((double) steps) / 81.0d) / 60;
                }
            }
        }
        Map<String, List<CalendarData>> nutritionMap = myCoachDashboardModel.getNutritionMap();
        if (nutritionMap != null) {
            Collection nutritionList = new ArrayList();
            for (Map.Entry<String, List<CalendarData>> entry : nutritionMap.entrySet()) {
                CollectionsKt.addAll(nutritionList, (Iterable) entry.getValue());
            }
            Iterator it = ((List) nutritionList).iterator();
            while (it.hasNext()) {
                intake += (double) ((CalendarData) it.next()).getValue();
            }
        }
        Map<String, List<CalendarData>> sleepMap = myCoachDashboardModel.getSleepMap();
        Float sleepAverage = null;
        // Sums every sleep entry's minutes across all dates; sleepAverage stays null only when the
        // map is null.
        if (sleepMap != null) {
            Collection sleepList = new ArrayList();
            for (Map.Entry<String, List<CalendarData>> entry : sleepMap.entrySet()) {
                CollectionsKt.addAll(sleepList, (Iterable) entry.getValue());
            }
            Collection sleepMinutes = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) sleepList, 10));
            for (CalendarData calendarData : (List<CalendarData>) sleepList) {
                sleepMinutes.add(Float.valueOf(calendarData.getValue()));
            }
            float sleepTotal = 0.0f;
            for (Number minutes : (List<Number>) sleepMinutes) {
                sleepTotal += minutes.floatValue();
            }
            sleepAverage = Float.valueOf(sleepTotal);
        }
        if (sleepAverage != null && !sleepMap.isEmpty()) {
            // Divides by the number of dates, not entries, giving minutes per day: 420 and 480 on
            // two dates give 450. An empty map skips the division and leaves 0.
            sleepAverage = Float.valueOf(sleepAverage.floatValue() / ((float) myCoachDashboardModel.getSleepMap().size()));
        }
        // A missing sleep map is shown as 0 minutes.
        this.fragment.updateRings(intake, burned, sleepAverage != null ? (double) sleepAverage.floatValue() : 0.0d);
        TextView textView = (TextView) this.fragment.requireView().findViewById(ViewIds.text_total_calorie);
        Intrinsics.checkExpressionValueIsNotNull(textView, "text_total_calorie");
        // Each total is rounded before subtracting, e.g. 1800.4 and 2100.6 give 1800 − 2101 =
        // −301, formatted with %d for text_total_calorie.
        GeneratedOutlineSupport.a(new Object[]{Integer.valueOf(MathKt.roundToInt(intake) - MathKt.roundToInt(burned))}, 1, "%d",
                "java.lang.String.format(this, *args)", textView);
    }
}
