package app.ui.activity.dashboard;

import app.binding.ViewIds;

import jp.quaneria.common.chart.BarChart;
import jp.quaneria.common.chart.BarType;
import jp.quaneria.common.widget.DateView;
import jp.quaneria.ui.mycoach.activity.ActivityDashboardFragment;

import o0.r.u;

import org.joda.time.DateTime;

import q0.g.d.w.h;

import u0.k.b.g;

public final class ActivityDashboardBarChartObserver<T> implements u {

  public final ActivityDashboardFragment fragment;

  public ActivityDashboardBarChartObserver(ActivityDashboardFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Called with a DateTime. The date view and the bar chart are driven by the same value, and the
   * chart reads the locale again on every emission.
   */
  @Override
  public void a(Object it) {
    DateView dateView = (DateView) this.fragment._$_findCachedViewById(ViewIds.date_view);
    g.a(it, "it");
    DateView.setDate$default(dateView, (DateTime) it, false, 2);
    ((BarChart) this.fragment._$_findCachedViewById(ViewIds.bar_chart)).bindData(h.a(h.e((DateTime) it),
            ActivityDashboardFragment.getViewModelOf(fragment).getLocaleSwitcher().getLocale()), (DateTime) it, BarType.EXERCISE);
  }
}
