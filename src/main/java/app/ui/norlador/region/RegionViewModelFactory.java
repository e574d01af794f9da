/*
 * A Dagger factory that builds a new RegionViewModel on each get call. The repository is passed
 * through the constructor, and the locale switcher is then set on the view model's inherited
 * localeManager field.
 */
package app.ui.norlador.region;

import jp.quaneria.data.network.norlador.NorlaDorRepository;

import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * View model factory for [RegionViewModel]
 */
public final class RegionViewModelFactory implements Factory<RegionViewModel> {

    public final Provider<NorlaDorRepository> norlaDorRepositoryProvider;
    public final Provider<LocaleSwitcher> repositoryProvider;

    /**
     * Constructor to creation instance for view model factory
     */
    public RegionViewModelFactory(Provider<NorlaDorRepository> norlaDorRepositoryProvider, Provider<LocaleSwitcher> repositoryProvider) {
        this.norlaDorRepositoryProvider = norlaDorRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RegionViewModel get() {
        // Both providers are queried on every call. The repository must be supplied at
        // construction, while the locale switcher can only be set afterwards on the field.
        RegionViewModel regionViewModel = new RegionViewModel(norlaDorRepositoryProvider.get());
        regionViewModel.localeManager = repositoryProvider.get();
        return regionViewModel;
    }
}
