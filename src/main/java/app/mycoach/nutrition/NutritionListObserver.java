/*
 * Forwards each list the observed source emits, unchanged, to the dashboard fragment's
 * setBarChartData. The cast throws ClassCastException if the value is not a List.
 */
package app.mycoach.nutrition;

import java.util.List;

import jp.quaneria.ui.mycoach.nutrition.dashboard.NutritionDashboardFragment;

import androidx.lifecycle.Observer;

public final class NutritionListObserver<T> implements Observer {
    public final NutritionDashboardFragment fragment;

    public NutritionListObserver(NutritionDashboardFragment nutritionDashboardFragment) {
        this.fragment = nutritionDashboardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        this.fragment.setBarChartData((List) obj);
    }
}
