package app.ui.login.start;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;

import r0.b.b;
import t0.a.a;

public final class StartFragmentFactory implements b {
    public final a<LocaleSwitcher> analyticsTrackerProvider;
    public final a<PreferenceStore2> preferenceHelperProvider;

    public StartFragmentFactory(a<PreferenceStore2> preferenceHelperProvider, a<LocaleSwitcher> analyticsTrackerProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        // Building a StartFragment writes the first-launch flag, so every get() has that side
        // effect even if the result goes unused.
        StartFragment startFragment = new StartFragment(this.preferenceHelperProvider.get());
        startFragment.localeManager = this.analyticsTrackerProvider.get();
        return startFragment;
    }
}
