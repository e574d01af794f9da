/*
 * Renders the filtered sleep list on the sleep dashboard. It shows the no-information text only
 * when the list is empty, and on every update it replaces the RecyclerView's adapter with a new
 * SleepAdapter over the received list.
 */
package app.mycoach.sleep;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ViewIds;

import jp.quaneria.ui.mycoach.sleep.SleepDashboardFragment;
import jp.quaneria.ui.mycoach.sleep.SleepItemClickListener;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SleepDataObserver<T> implements Observer<T> {
    public final SleepDashboardFragment fragment;

    public SleepDataObserver(SleepDashboardFragment sleepDashboardFragment) {
        this.fragment = sleepDashboardFragment;
    }

    @Override
    public void onChanged(T o) {
        List sleeps = (List) o;
        View noInfoText = (TextView) this.fragment._$_findCachedViewById(ViewIds.text_daily_sleeps_no_info);
        Intrinsics.checkExpressionValueIsNotNull((Object) noInfoText, "text_daily_sleeps_no_info");
        // 0 is View.VISIBLE and 8 is View.GONE, so the text takes no space at all when there are
        // sleeps.
        noInfoText.setVisibility(sleeps.isEmpty() ? 0 : 8);
        RecyclerView recyclerView = (RecyclerView) this.fragment._$_findCachedViewById(ViewIds.recycler_view_sleeps);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "recycler_view_sleeps");
        Intrinsics.checkExpressionValueIsNotNull((Object) sleeps, "sleeps");
        recyclerView.setAdapter(new SleepAdapter(sleeps, new SleepItemClickListener(this)));
    }
}
