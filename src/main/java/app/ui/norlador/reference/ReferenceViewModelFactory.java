/*
 * A Dagger factory that builds a new ReferenceViewModel on each get call. It sets the view model's
 * inherited localeManager field from the locale switcher provider.
 */
package app.ui.norlador.reference;

import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferenceViewModelFactory implements Factory<ReferenceViewModel> {

    public final Provider<LocaleSwitcher> repositoryProvider;

    /**
     * Constructor for contructing the view model factory.
     */
    public ReferenceViewModelFactory(Provider<LocaleSwitcher> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ReferenceViewModel get() {
        ReferenceViewModel referenceViewModel = new ReferenceViewModel();
        // The view model has no constructor parameters, so the locale switcher is assigned to the
        // field after construction.
        referenceViewModel.localeManager = repositoryProvider.get();
        return referenceViewModel;
    }
}
