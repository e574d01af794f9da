package app.myweight.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ViewIds;
import jp.quaneria.ui.mycoach.myweight.MyWeightDashboardFragment;
import jp.quaneria.ui.mycoach.myweight.MyWeightDashboardFragment$bindViewModel$1$1;

import o0.r.u;

/**
 * Fills the monthly weight list on each emission and shows the "no info" text only when that list
 * is empty.
 */
public final class MonthlyWeightsObserver<T> implements u {
    public final MyWeightDashboardFragment fragment;

    public MonthlyWeightsObserver(MyWeightDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object o) {
        List weights = (List) o;
        View textView = (TextView) this.fragment.findCachedViewById(ViewIds.text_monthly_tracking_weights_no_info);
        u0.k.b.g.a(textView, "text_monthly_tracking_weights_no_info");
        // The "no info" text is only shown when there are no weights
        textView.setVisibility(weights.isEmpty() ? 0 : 8);
        // Each emission builds a new adapter with the label read at that moment, so a later label
        // change takes effect only on the next emission.
        RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedViewById(ViewIds.recycler_view_weights);
        String label = MyWeightDashboardFragment.getSharedViewModel(this.fragment).getLabel().a();
        recyclerView.setAdapter(new WeightListAdapter(label, weights, new MyWeightDashboardFragment$bindViewModel$1$1(this)));
    }
}
