/*
 * Updates the dashboard's food list from each emitted list of entries. The no-info text is toggled
 * by whether the list is empty, and the same list is handed to the fragment's food adapter.
 */
package app.mycoach.nutrition;

import android.widget.TextView;

import java.util.List;

import app.binding.ViewIds;
import jp.quaneria.ui.mycoach.nutrition.dashboard.NutritionDashboardFragment;

import androidx.lifecycle.Observer;

public final class EmptyStateObserver<T> implements Observer {
    public final NutritionDashboardFragment fragment;

    public EmptyStateObserver(NutritionDashboardFragment nutritionDashboardFragment) {
        this.fragment = nutritionDashboardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        List list = (List) obj;
        TextView textView = (TextView) this.fragment._$_findCachedViewById(ViewIds.text_daily_nutrition_no_info);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) textView, "text_daily_nutrition_no_info");
        // Android visibility constants: 0 is View.VISIBLE and 8 is View.GONE, so the no-info text
        // shows only when the list has no entries.
        textView.setVisibility(list.isEmpty() ? 0 : 8);
        this.fragment.getFoodAdapter().submitList(list);
    }
}
