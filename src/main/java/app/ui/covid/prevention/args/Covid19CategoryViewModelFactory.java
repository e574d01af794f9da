/*
 * Dependency-injection factory that makes a new Covid19CategoryEmptyViewModel on every get call
 * and gives it the LocaleSwitcher from its single provider.
 */
package app.ui.covid.prevention.args;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Covid19CategoryViewModelFactory implements Factory {
    public final Provider<LocaleSwitcher> repositoryProvider;

    public Covid19CategoryViewModelFactory(Provider<LocaleSwitcher> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Returns an instance of this viewmodel by having factory injected
     */
    @Override
    public Object get() {
        // The view model has no constructor arguments, so the locale switcher is its only injected
        // value.
        BaseViewModel viewModel = new Covid19CategoryEmptyViewModel();
        viewModel.localeManager = repositoryProvider.get();
        return viewModel;
    }
}
