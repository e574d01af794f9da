/*
 * Dagger factory that builds a new YourNightViewModel on every get() call. The repository provider
 * feeds the constructor, and the LocaleSwitcher is assigned to the inherited localeManager field
 * afterwards. Both providers are called on each get().
 */
package app.mycoach.sleep.yournight;

import app.locale.LocaleSwitcher;

import app.progress.BaseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.quaneria.data.network.mycoach.MyCoachRepository;

public final class YourNightViewModel_Factory implements Factory {
    public final Provider<MyCoachRepository> repositoryProvider;
    public final Provider<LocaleSwitcher> settingsProvider;

    public YourNightViewModel_Factory(Provider<MyCoachRepository> provider, Provider<LocaleSwitcher> provider2) {
        this.repositoryProvider = provider;
        this.settingsProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        BaseViewModel newYourNightViewModel = new YourNightViewModel(this.repositoryProvider.get());
        // localeManager is set only after the constructor returns, so the constructor cannot rely
        // on it.
        newYourNightViewModel.localeManager = this.settingsProvider.get();
        return newYourNightViewModel;
    }
}
