/*
 * Dagger factory that builds a new ItemResultViewModel on every get call. It pulls a repository
 * and a LocaleSwitcher from their providers and assigns the switcher to the inherited
 * localeManager field.
 */
package app.itemresult;

import jp.quaneria.data.network.norlador.NorlaDorRepository;

import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemResultViewModelFactory implements Factory {
    public final Provider<NorlaDorRepository> norlaDorRepositoryProvider;
    public final Provider<LocaleSwitcher> helperProvider;

    public ItemResultViewModelFactory(Provider<NorlaDorRepository> norlaDorRepositoryProvider, Provider<LocaleSwitcher> helperProvider) {
        this.norlaDorRepositoryProvider = norlaDorRepositoryProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public Object get() {
        NorlaDorRepository repository = this.norlaDorRepositoryProvider.get();
        ItemResultViewModel viewModel = new ItemResultViewModel(repository);
        LocaleSwitcher localeSwitcher = this.helperProvider.get();
        // localeManager is assigned after construction, so the view model's constructor runs
        // before it is set and cannot rely on it.
        viewModel.localeManager = localeSwitcher;
        return viewModel;
    }
}
