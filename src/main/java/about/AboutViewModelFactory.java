/*
 * A Dagger factory that builds a new AboutViewModel on each get call and then sets the inherited
 * localeManager field from the locale switcher provider.
 */
package about;

import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * View model factory for [AboutViewModel]
 */
public final class AboutViewModelFactory implements Factory<AboutViewModel> {

    public final Provider<LocaleSwitcher> repositoryProvider;

    /**
     * Constructor for View Model Factory
     */
    public AboutViewModelFactory(Provider<LocaleSwitcher> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AboutViewModel get() {
        AboutViewModel aboutViewModel = new AboutViewModel();
        // The view model has no constructor parameters, so the locale switcher can only be set on
        // the field after construction. The provider is asked again on each call.
        aboutViewModel.localeManager = repositoryProvider.get();
        return aboutViewModel;
    }
}
