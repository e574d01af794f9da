/*
 * Dependency-injection factory that builds a SecondaryAppContextViewModel from the application
 * provider and then sets its localeManager from the LocaleSwitcher provider. Both providers are
 * queried on every get call.
 */
package app.ui.covid.prevention.args;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.quaneria.QuaneRiaApp;

public final class SecondaryContextViewModelFactory implements Factory {
    public final Provider<QuaneRiaApp> contextProvider;
    public final Provider<LocaleSwitcher> repositoryProvider;

    public SecondaryContextViewModelFactory(Provider<QuaneRiaApp> contextProvider, Provider<LocaleSwitcher> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // The application instance goes through the constructor, while the locale switcher is set
        // on the base-class field only afterwards.
        BaseViewModel viewModel = new SecondaryAppContextViewModel(contextProvider.get());
        viewModel.localeManager = repositoryProvider.get();
        return viewModel;
    }
}
