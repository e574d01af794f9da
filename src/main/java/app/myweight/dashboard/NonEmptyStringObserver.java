package app.myweight.dashboard;

import jp.quaneria.ui.mycoach.myweight.MyWeightDashboardFragment;

import o0.r.u;

/**
 * Only a non-empty string sets hiddenInitialLoad. An empty one leaves it unchanged, and nothing
 * here ever sets it back to false.
 */
public final class NonEmptyStringObserver<T> implements u {
    public final MyWeightDashboardFragment fragment;

    public NonEmptyStringObserver(MyWeightDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object o) {
        String it = (String) o;
        u0.k.b.g.a(it, "it");
        if (it.length() > 0) {
            this.fragment.hiddenInitialLoad = true;
        }
    }
}
