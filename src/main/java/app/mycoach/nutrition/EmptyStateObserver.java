package app.mycoach.nutrition;

import android.widget.TextView;

import java.util.List;

import app.binding.ViewIds;
import jp.quaneria.ui.mycoach.nutrition.dashboard.NutritionDashboardFragment;

import o0.r.u;

public final class EmptyStateObserver<T> implements u {
    public final NutritionDashboardFragment fragment;

    public EmptyStateObserver(NutritionDashboardFragment nutritionDashboardFragment) {
        this.fragment = nutritionDashboardFragment;
    }

    @Override // o0.r.u
    public void a(Object obj) {
        List list = (List) obj;
        TextView textView = (TextView) this.fragment.findCachedView(ViewIds.text_daily_nutrition_no_info);
        u0.k.b.g.a((Object) textView, "text_daily_nutrition_no_info");
        // The no-info text is VISIBLE (0) only for an empty list and GONE (8) otherwise. The list
        // goes to the adapter in both cases.
        textView.setVisibility(list.isEmpty() ? 0 : 8);
        this.fragment.foodAdapter.a(list);
    }
}
