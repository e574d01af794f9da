/*
 * LiveData observer for the calorie pair posted by ActivityDashboardDataConsumer. The seven daily
 * totals go to the fragment's chart. Today's total is drawn on the top ring against the user's
 * daily calorie target.
 */
package app.ui.activity.dashboard;

import java.util.List;

import app.binding.ViewIds;
import app.health.MetabolismCalculator;

import jp.quaneria.common.widget.ActivityRing;
import jp.quaneria.common.widget.RingType;
import jp.quaneria.data.network.user.UserAttributes;
import jp.quaneria.ui.mycoach.activity.ActivityDashboardFragment;
import jp.quaneria.ui.mycoach.activity.ActivityDashboardViewModel;

import kotlin.Pair;

import androidx.lifecycle.Observer;

import org.joda.time.DateTime;

public final class ActivityDashboardRingObserver<T> implements Observer {

    public final ActivityDashboardFragment fragment;

    public ActivityDashboardRingObserver(ActivityDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object it) {
        Pair<Double, List<Double>> caloriesPair = (Pair) it;
        ActivityDashboardFragment.setChartData(this.fragment, (List) caloriesPair.getSecond());
        ActivityRing ringMyCoachSubDashboardTop =
                (ActivityRing) this.fragment._$_findCachedViewById(
                        ViewIds.ring_my_coach_sub_dashboard_top);
        double realCalories = ((Number) caloriesPair.getFirst()).doubleValue();
        ActivityDashboardViewModel mViewModel = ActivityDashboardFragment.getViewModelOf(this.fragment);
        UserAttributes userAttributes = mViewModel.getPreferenceHelper().getUserAttributes();
        // Without user attributes the target stays 0.0, and the ring is still updated with today's
        // calories.
        double calProfile = 0.0D;
        if (userAttributes != null) {
            MetabolismCalculator calculator = MetabolismCalculator.INSTANCE;
            DateTime currentDate = mViewModel.getCurrentDate().getValue();
            calProfile = calculator.calculateDailyCalories(userAttributes, currentDate);
        }
        ringMyCoachSubDashboardTop.updateRing(realCalories, calProfile, RingType.EXERCISE, "TODAY");
    }
}
