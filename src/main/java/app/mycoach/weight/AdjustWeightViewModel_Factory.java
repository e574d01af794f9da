/*
 * Dagger factory that builds a new WeightViewModel on each get() from the repository, user
 * repository and preference store providers. It then sets the inherited localeManager from the
 * LocaleSwitcher provider.
 */
package app.mycoach.weight;

import app.locale.LocaleSwitcher;

import app.preferences.PreferenceStore;

import app.progress.BaseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.quaneria.data.network.mycoach.MyCoachRepository;

import jp.quaneria.data.network.user.UserRepository;

public final class AdjustWeightViewModel_Factory implements Factory {
    public final Provider<MyCoachRepository> repositoryProvider;
    public final Provider<LocaleSwitcher> settingsProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;

    /**
     * The LocaleSwitcher provider is the last constructor parameter even though its field is
     * declared second. Callers must pass providers in this parameter order, because the first
     * three feed the WeightViewModel constructor positionally.
     */
    public AdjustWeightViewModel_Factory(Provider<MyCoachRepository> provider, Provider<UserRepository> provider2, Provider<PreferenceStore> provider3, Provider<LocaleSwitcher> provider4) {
        this.repositoryProvider = provider;
        this.userRepositoryProvider = provider2;
        this.preferenceStoreProvider = provider3;
        this.settingsProvider = provider4;
    }

    @Override // javax.inject.Provider
    public Object get() {
        BaseViewModel newWeightViewModel = new WeightViewModel(this.repositoryProvider.get(), this.userRepositoryProvider.get(), this.preferenceStoreProvider.get());
        newWeightViewModel.localeManager = this.settingsProvider.get();
        return newWeightViewModel;
    }
}
