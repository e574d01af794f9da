/*
 * Forwards each new weights list unchanged to the fragment's updateChart, so the chart follows the
 * latest list the observed LiveData holds.
 */
package app.myweight.dashboard;

import java.util.List;

import jp.quaneria.ui.mycoach.myweight.MyWeightDashboardFragment;

import androidx.lifecycle.Observer;

public final class WeightsObserver<T> implements Observer<T> {
    public final MyWeightDashboardFragment fragment;

    public WeightsObserver(MyWeightDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T o) {
        List it = (List) o;
        this.fragment.updateChart(it);
    }
}
