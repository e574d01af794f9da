/*
 * LiveData observer that reacts to a new dashboard date. It updates the date view and rebinds the
 * bar chart for that week.
 */
package app.ui.activity.dashboard;

import app.binding.ViewIds;

import jp.quaneria.common.chart.BarChart;
import jp.quaneria.common.chart.BarType;
import jp.quaneria.common.widget.DateView;
import jp.quaneria.ui.mycoach.activity.ActivityDashboardFragment;

import androidx.lifecycle.Observer;

import org.joda.time.DateTime;

import shared.util.time.ext.DateKeysKt;
import shared.util.time.ext.DisplayDateKt;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDashboardBarChartObserver<T> implements Observer {

  public final ActivityDashboardFragment fragment;

  public ActivityDashboardBarChartObserver(ActivityDashboardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object it) {
    DateView dateView = (DateView) this.fragment._$_findCachedViewById(ViewIds.date_view);
    // A null date fails this check before any view is touched.
    Intrinsics.checkExpressionValueIsNotNull(it, "it");
    dateView.setDate((DateTime) it, false);
    ((BarChart) this.fragment._$_findCachedViewById(ViewIds.bar_chart)).bindData(DateKeysKt.daysOfWeekUntil(DisplayDateKt.toDisplayDate((DateTime) it),
            ActivityDashboardFragment.getViewModelOf(fragment).getLocaleManager().getDefaultLocale()), (DateTime) it, BarType.EXERCISE);
  }
}
