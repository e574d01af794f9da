/*
 * Dagger factory that builds a new MigrationViewModel on each get() call, passing the repository,
 * preference store and application object from their providers to the constructor. The locale
 * switcher is not a constructor argument. It is fetched from its own provider and assigned to the
 * base view model's localeManager field after construction, before the instance is returned.
 */
package app.migration;

import jp.quaneria.QuaneRiaApp;
import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.ui.norlador.generations.migration.MigrationViewModel;

import app.progress.BaseViewModel;
import app.preferences.PreferenceStore2;
import app.locale.LocaleSwitcher;

public final class MigrationViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<QuaneRiaApp> quaneRiaAppProvider;
    public final javax.inject.Provider<LocaleSwitcher> localeSwitcherProvider;
    public final javax.inject.Provider<PreferenceStore2> preferenceStoreProvider;
    public final javax.inject.Provider<NorlaDorRepository> repositoryProvider;

    public MigrationViewModelFactory(javax.inject.Provider<NorlaDorRepository> repositoryProvider, javax.inject.Provider<PreferenceStore2> preferenceStoreProvider, javax.inject.Provider<QuaneRiaApp> quaneRiaAppProvider, javax.inject.Provider<LocaleSwitcher> localeSwitcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.quaneRiaAppProvider = quaneRiaAppProvider;
        this.localeSwitcherProvider = localeSwitcherProvider;
    }

    @Override
    public Object get() {
        // Each call asks every provider once, so a provider that creates fresh objects yields
        // fresh dependencies for every view model built.
        BaseViewModel viewModel = new MigrationViewModel(this.repositoryProvider.get(), this.preferenceStoreProvider.get(), this.quaneRiaAppProvider.get());
        viewModel.localeManager = this.localeSwitcherProvider.get();
        return viewModel;
    }
}
