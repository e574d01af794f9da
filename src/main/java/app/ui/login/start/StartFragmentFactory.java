/*
 * Dagger factory that builds a StartFragment from the PreferenceStore2 provider on each get() call
 * and then sets localeManager from the LocaleSwitcher provider.
 */
package app.ui.login.start;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StartFragmentFactory implements Factory {
    public final Provider<LocaleSwitcher> analyticsTrackerProvider;
    public final Provider<PreferenceStore2> preferenceHelperProvider;

    public StartFragmentFactory(Provider<PreferenceStore2> preferenceHelperProvider, Provider<LocaleSwitcher> analyticsTrackerProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        // Each call runs the constructor again, so every get() writes false to the first-launch
        // flag once more.
        StartFragment startFragment = new StartFragment(this.preferenceHelperProvider.get());
        startFragment.localeManager = this.analyticsTrackerProvider.get();
        return startFragment;
    }
}
