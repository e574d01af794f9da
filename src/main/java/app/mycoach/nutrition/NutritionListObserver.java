package app.mycoach.nutrition;

import java.util.List;

import jp.quaneria.ui.mycoach.nutrition.dashboard.NutritionDashboardFragment;

import o0.r.u;

public final class NutritionListObserver<T> implements u {
    public final NutritionDashboardFragment fragment;

    public NutritionListObserver(NutritionDashboardFragment nutritionDashboardFragment) {
        this.fragment = nutritionDashboardFragment;
    }

    @Override // o0.r.u
    public void a(Object obj) {
        // Every list received goes unchanged to the fragment's bar chart setter.
        NutritionDashboardFragment.setBarChartData(this.fragment, (List) obj);
    }
}
