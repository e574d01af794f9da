/*
 * Dagger factory that creates a new PlaceholderFragment on every get() call and then sets its
 * localeManager from the LocaleSwitcher provider.
 */
package app.ui.login.placeholder;

import app.locale.LocaleSwitcher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaceholderFragmentFactory implements Factory {
    public final Provider<LocaleSwitcher> analyticsTrackerProvider;

    public PlaceholderFragmentFactory(Provider<LocaleSwitcher> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        PlaceholderFragment placeholderFragment = new PlaceholderFragment();
        // The constructor takes no arguments, so this provider is the only input.
        placeholderFragment.localeManager = this.analyticsTrackerProvider.get();
        return placeholderFragment;
    }
}
