/*
 * Dagger factory that creates a new RakutenPlaceholderFragment on every get() call, then sets its
 * localeManager from the LocaleSwitcher provider.
 */
package app.ui.login.start.placeholder;

import app.locale.LocaleSwitcher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RakutenPlaceholderFragmentFactory implements Factory {
    public final Provider<LocaleSwitcher> analyticsTrackerProvider;

    public RakutenPlaceholderFragmentFactory(Provider<LocaleSwitcher> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        RakutenPlaceholderFragment rakutenPlaceholderFragment = new RakutenPlaceholderFragment();
        // The constructor takes no arguments, so this provider is the only input the factory uses.
        rakutenPlaceholderFragment.localeManager = this.analyticsTrackerProvider.get();
        return rakutenPlaceholderFragment;
    }
}
