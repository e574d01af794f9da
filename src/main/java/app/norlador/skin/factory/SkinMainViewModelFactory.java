/*
 * Builds a SkinMainViewModel for Dagger: get() constructs it with a repository from
 * repositoryProvider, then assigns a LocaleSwitcher from helperProvider to its localeManager field
 * before returning it.
 */
package app.norlador.skin.factory;

import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.ui.norlador.skin.SkinMainViewModel;

import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class SkinMainViewModelFactory implements Factory {
    public final javax.inject.Provider<NorlaDorRepository> repositoryProvider;
    public final javax.inject.Provider<LocaleSwitcher> helperProvider;

    public SkinMainViewModelFactory(javax.inject.Provider<NorlaDorRepository> repositoryProvider, javax.inject.Provider<LocaleSwitcher> helperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public Object get() {
        SkinMainViewModel viewModel = new SkinMainViewModel(repositoryProvider.get());
        // Assigned after construction, so the model's constructor runs before localeManager is
        // set; each get() call asks both providers again and builds a new view model.
        viewModel.localeManager = helperProvider.get();
        return viewModel;
    }
}
