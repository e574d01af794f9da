/*
 * Dagger factory that builds a new ReferencesViewModel on each get() from the NorlaDorRepository
 * provider, then sets the inherited localeManager from the LocaleSwitcher provider.
 */
package app.references;

import jp.quaneria.data.network.norlador.NorlaDorRepository;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

public final class ReferencesViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<LocaleSwitcher> dispatcherProvider;
    public final javax.inject.Provider<NorlaDorRepository> repositoryProvider;

    public ReferencesViewModelFactory(javax.inject.Provider<NorlaDorRepository> repositoryProvider, javax.inject.Provider<LocaleSwitcher> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new ReferencesViewModel(this.repositoryProvider.get());
        // This is set after construction, so the view model's constructor runs without a locale
        // switcher.
        viewModel.localeManager = this.dispatcherProvider.get();
        return viewModel;
    }
}
