package app.ui.login.start.placeholder;

import app.locale.LocaleSwitcher;

import r0.b.b;
import t0.a.a;

public final class RakutenPlaceholderFragmentFactory implements b {
    public final a<LocaleSwitcher> analyticsTrackerProvider;

    public RakutenPlaceholderFragmentFactory(a<LocaleSwitcher> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        // New instance on each call. localeManager is assigned after construction rather than
        // passed in.
        RakutenPlaceholderFragment rakutenPlaceholderFragment = new RakutenPlaceholderFragment();
        rakutenPlaceholderFragment.localeManager = this.analyticsTrackerProvider.get();
        return rakutenPlaceholderFragment;
    }
}
