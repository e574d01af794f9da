/*
 * Dagger factory that creates a new LoadingFragment on every get() call and then sets its
 * localeManager from the LocaleSwitcher provider.
 */
package app.ui.login.loading;

import app.locale.LocaleSwitcher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadingFragmentFactory implements Factory {
    public final Provider<LocaleSwitcher> analyticsTrackerProvider;

    public LoadingFragmentFactory(Provider<LocaleSwitcher> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        LoadingFragment loadingFragment = new LoadingFragment();
        // The constructor takes no arguments, so this provider is the only input.
        loadingFragment.localeManager = this.analyticsTrackerProvider.get();
        return loadingFragment;
    }
}
