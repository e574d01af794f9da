/*
 * Redraws the weights list each time the observed weights list changes. The fragment's "no info"
 * text is toggled by emptiness, and the recycler view receives a new WeightAdapter built from the
 * fragment's access token, the list, and a WeightClickHandler tied to this observer.
 */
package app.myweight.dashboard;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ViewIds;
import jp.quaneria.ui.mycoach.myweight.MyWeightDashboardFragment;
import jp.quaneria.ui.mycoach.myweight.WeightClickHandler;

import androidx.lifecycle.Observer;

public final class MonthlyWeightsObserver<T> implements Observer<T> {
    public final MyWeightDashboardFragment fragment;

    public MonthlyWeightsObserver(MyWeightDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T o) {
        List weights = (List) o;
        View textView = (TextView) this.fragment._$_findCachedViewById(ViewIds.text_monthly_tracking_weights_no_info);
        Intrinsics.checkExpressionValueIsNotNull(textView, "text_monthly_tracking_weights_no_info");
        // The "no info" text is only shown when there are no weights
        textView.setVisibility(weights.isEmpty() ? 0 : 8);
        // A fresh adapter is set on every change, an empty list included, so the rows always come
        // from the latest list.
        RecyclerView recyclerView = (RecyclerView) this.fragment._$_findCachedViewById(ViewIds.recycler_view_weights);
        String label = this.fragment.getPreferenceHelper().getAccessToken();
        recyclerView.setAdapter(new WeightAdapter(label, weights, new WeightClickHandler(this)));
    }
}
