package app.ui.login.placeholder;

import app.locale.LocaleSwitcher;

import r0.b.b;
import t0.a.a;

public final class PlaceholderFragmentFactory implements b {
    public final a<LocaleSwitcher> analyticsTrackerProvider;

    public PlaceholderFragmentFactory(a<LocaleSwitcher> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        // New instance on each call. localeManager is set after construction rather than passed
        // in.
        PlaceholderFragment placeholderFragment = new PlaceholderFragment();
        placeholderFragment.localeManager = this.analyticsTrackerProvider.get();
        return placeholderFragment;
    }
}
