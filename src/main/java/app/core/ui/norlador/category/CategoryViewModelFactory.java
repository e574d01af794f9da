/*
 * A Dagger factory that builds a CategoryViewModel from the repository provider and then sets its
 * localeManager from the LocaleSwitcher provider.
 */
package app.core.ui.norlador.category;

import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.ui.norlador.category.CategoryViewModel;

import app.locale.LocaleSwitcher;

import app.progress.BaseViewModel;

public final class CategoryViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<NorlaDorRepository> norlaDorRepositoryProvider;
    public final javax.inject.Provider<LocaleSwitcher> preferenceStoreProvider;

    public CategoryViewModelFactory(javax.inject.Provider<NorlaDorRepository> norlaDorRepositoryProvider, javax.inject.Provider<LocaleSwitcher> preferenceStoreProvider) {
        this.norlaDorRepositoryProvider = norlaDorRepositoryProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    @Override
    public Object get() {
        // Each call to get draws from both providers and returns a new view model. localeManager
        // is assigned on the BaseViewModel reference only after the constructor has returned.
        BaseViewModel viewModel = new CategoryViewModel(this.norlaDorRepositoryProvider.get());
        viewModel.localeManager = this.preferenceStoreProvider.get();
        return viewModel;
    }
}
