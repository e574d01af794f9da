/*
 * Keeps the nutrition dashboard's date header and weekly bar chart in step with the selected date.
 * For each DateTime the observed source emits, it shows the date in the fragment's date view and
 * then rebinds the bar chart.
 */
package app.mycoach.nutrition;

import jp.quaneria.common.chart.BarChart;
import jp.quaneria.common.chart.BarType;
import jp.quaneria.common.widget.DateView;
import jp.quaneria.ui.mycoach.nutrition.dashboard.NutritionDashboardFragment;

import app.binding.ViewIds;
import androidx.lifecycle.Observer;

import org.joda.time.DateTime;

public final class DateObserver<T> implements Observer {
    public final NutritionDashboardFragment fragment;

    public DateObserver(NutritionDashboardFragment nutritionDashboardFragment) {
        this.fragment = nutritionDashboardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        DateTime dateTime = (DateTime) obj;
        DateView dateView = (DateView) this.fragment._$_findCachedViewById(ViewIds.date_view);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) dateTime, "dateTime");
        dateView.setDate(dateTime, false);
        BarChart barChart = (BarChart) this.fragment._$_findCachedViewById(ViewIds.bar_chart);
        // The chart gets three things: the day keys that daysOfWeekUntil builds from the date's
        // display form and the view model's default locale, the raw date itself, and the NUTRITION
        // bar type.
        barChart.bindData(shared.util.time.ext.DateKeysKt.daysOfWeekUntil(shared.util.time.ext.DisplayDateKt.toDisplayDate(dateTime), this.fragment.getViewModel().getLocaleManager().getDefaultLocale()), dateTime, BarType.NUTRITION);
    }
}
