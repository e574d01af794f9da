/*
 * Dependency-injection factory for Covid19MainViewModel. Each get builds a view model around the
 * repository from the first provider and then sets localeManager from the second. The constructor
 * never sees the locale switcher.
 */
package app.ui.covid.prevention.args;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.ui.norlador.covid19.Covid19MainViewModel;

public final class Covid19MainViewModelFactory implements Factory {
    public final Provider<NorlaDorRepository> repositoryProvider;
    /**
     * This provider supplies the LocaleSwitcher for localeManager; it is not a preference store.
     */
    public final Provider<LocaleSwitcher> preferenceProvider;

    public Covid19MainViewModelFactory(Provider<NorlaDorRepository> repositoryProvider, Provider<LocaleSwitcher> preferenceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferenceProvider = preferenceProvider;
    }

    /**
     * Returns an instance of this viewmodel by having factory injected
     *
     * @return returns [Covid19MainViewModel.class] instance
     */
    @Override
    public Object get() {
        // Only the repository goes through the constructor; the locale switcher is assigned on the
        // base-class field afterwards.
        BaseViewModel viewModel = new Covid19MainViewModel(repositoryProvider.get());
        viewModel.localeManager = preferenceProvider.get();
        return viewModel;
    }
}
