package app.mycoach.nutrition;

import jp.quaneria.common.chart.BarChart;
import jp.quaneria.common.chart.BarType;
import jp.quaneria.common.widget.DateView;
import jp.quaneria.ui.mycoach.nutrition.dashboard.NutritionDashboardFragment;

import app.binding.ViewIds;
import o0.r.u;

import org.joda.time.DateTime;

/**
 * On each date it receives, this shows the date in the date view and rebinds the nutrition bar
 * chart for it, using the locale from the view model's preferences.
 */
public final class DateObserver<T> implements u {
    public final NutritionDashboardFragment fragment;

    public DateObserver(NutritionDashboardFragment nutritionDashboardFragment) {
        this.fragment = nutritionDashboardFragment;
    }

    @Override // o0.r.u
    public void a(Object obj) {
        DateTime dateTime = (DateTime) obj;
        DateView dateView = (DateView) this.fragment.findCachedView(ViewIds.date_view);
        u0.k.b.g.a((Object) dateTime, "dateTime");
        DateView.setDate(dateView, dateTime, false, 2);
        BarChart barChart = (BarChart) this.fragment.findCachedView(ViewIds.bar_chart);
        barChart.bindData(q0.g.d.w.h.a(q0.g.d.w.h.e(dateTime), NutritionDashboardFragment.getViewModel(this.fragment).getPreferences().getLocale()), dateTime, BarType.NUTRITION);
    }
}
