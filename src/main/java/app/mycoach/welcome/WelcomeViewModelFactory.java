/*
 * Creates a new WelcomeViewModel per get call and fills in its localeManager field from the
 * provider before returning it, so callers receive a complete instance.
 */
package app.mycoach.welcome;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

public final class WelcomeViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<LocaleSwitcher> preferenceStoreProvider;

    public WelcomeViewModelFactory(javax.inject.Provider<LocaleSwitcher> preferenceStoreProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    @Override
    public Object get() {
        BaseViewModel instance = new WelcomeViewModel();
        instance.localeManager = preferenceStoreProvider.get();
        return instance;
    }
}
