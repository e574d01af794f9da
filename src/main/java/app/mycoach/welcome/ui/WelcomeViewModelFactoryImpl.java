/*
 * Creates a new WelcomeViewModelImpl on each get call from the preference provider, then assigns
 * localeManager from the second provider. Both providers are read on every call, so each instance
 * gets whatever they supply at that moment.
 */
package app.mycoach.welcome.ui;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

public final class WelcomeViewModelFactoryImpl implements dagger.internal.Factory {

    public final javax.inject.Provider<PreferenceStore2> preferenceHelperProvider;
    public final javax.inject.Provider<LocaleSwitcher> preferenceStoreProvider;

    public WelcomeViewModelFactoryImpl(javax.inject.Provider<PreferenceStore2> preferenceHelperProvider, javax.inject.Provider<LocaleSwitcher> preferenceStoreProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    @Override
    public Object get() {
        BaseViewModel instance = new WelcomeViewModelImpl(preferenceHelperProvider.get());
        instance.localeManager = preferenceStoreProvider.get();
        return instance;
    }
}
