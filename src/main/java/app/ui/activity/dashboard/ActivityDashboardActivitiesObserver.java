/*
 * LiveData observer that renders the dashboard's list of activities. It shows the empty-state text
 * when the list is empty and installs a new ActivityAdapter for each emitted list. It also writes
 * the summed calories of all listed activities into textView14.
 */
package app.ui.activity.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ViewIds;

import jp.quaneria.data.network.mycoach.activity.Activity;
import jp.quaneria.ui.mycoach.activity.ActivityDashboardFragment;
import jp.quaneria.ui.mycoach.activity.ActivityDashboardActivityClickListener;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDashboardActivitiesObserver<T> implements Observer {

    public final ActivityDashboardFragment fragment;

    public ActivityDashboardActivitiesObserver(ActivityDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object it) {
        TextView textView = (TextView) this.fragment._$_findCachedViewById(ViewIds.text_daily_activity_no_info);
        Intrinsics.checkExpressionValueIsNotNull(textView, "text_daily_activity_no_info");
        textView.setVisibility(((List<Activity>) it).isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = (RecyclerView) this.fragment._$_findCachedViewById(ViewIds.recycler_view_activities);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_view_activities");
        List<Activity> activities = (List<Activity>) it;
        Intrinsics.checkExpressionValueIsNotNull(activities, "activities");
        // The click listener wraps this observer, and a fresh adapter replaces the previous one on
        // every change.
        ActivityDashboardActivityClickListener onEditActivityClick = new ActivityDashboardActivityClickListener(this);
        recyclerView.setAdapter(new ActivityAdapter(activities, onEditActivityClick));
        // Calories are summed as doubles and truncated toward zero when shown. For example, 120.7
        // plus 80.6 gives 201.3, which is displayed as "201". An empty list shows "0".
        double calories = 0.0;
        for (Activity act : (List<Activity>) it) {
            calories += act.getCalories();
        }
        TextView textView14 = (TextView) this.fragment._$_findCachedViewById(ViewIds.textView14);
        Intrinsics.checkExpressionValueIsNotNull(textView14, "textView14");
        textView14.setText(String.valueOf((int) calories));

    }
}
