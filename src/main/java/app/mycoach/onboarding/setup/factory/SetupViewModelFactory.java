/*
 * Creates a new SetupViewModel on each get call and then assigns its localeManager from the
 * provider, because the constructor does not set that BaseViewModel field.
 */
package app.mycoach.onboarding.setup.factory;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

public final class SetupViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<LocaleSwitcher> preferenceStoreProvider;

    public SetupViewModelFactory(javax.inject.Provider<LocaleSwitcher> preferenceStoreProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    @Override
    public Object get() {
        BaseViewModel instance = new SetupViewModel();
        instance.localeManager = preferenceStoreProvider.get();
        return instance;
    }
}
