package app.myweight.dashboard;

import java.util.List;

import jp.quaneria.ui.mycoach.myweight.MyWeightDashboardFragment;

import o0.r.u;

/**
 * Hands each emitted list to the fragment's updateList as it is.
 */
public final class WeightsObserver<T> implements u {
    public final MyWeightDashboardFragment fragment;

    public WeightsObserver(MyWeightDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object o) {
        List it = (List) o;
        MyWeightDashboardFragment.updateList(this.fragment, it);
    }
}
