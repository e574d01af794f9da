package app.ui.login.loading;

import app.locale.LocaleSwitcher;

import r0.b.b;
import t0.a.a;

public final class LoadingFragmentFactory implements b {
    public final a<LocaleSwitcher> analyticsTrackerProvider;

    public LoadingFragmentFactory(a<LocaleSwitcher> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        // New instance on each call. localeManager is set after construction rather than passed
        // in.
        LoadingFragment loadingFragment = new LoadingFragment();
        loadingFragment.localeManager = this.analyticsTrackerProvider.get();
        return loadingFragment;
    }
}
