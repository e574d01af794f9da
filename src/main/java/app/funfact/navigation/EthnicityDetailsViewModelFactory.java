/*
 * A Dagger factory that builds a fresh EthnicityDetailsViewModel on every get() and then fills its
 * inherited localeManager field from the LocaleSwitcher provider, so that field is set after
 * construction rather than through the constructor.
 */
package app.funfact.navigation;

import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EthnicityDetailsViewModelFactory implements Factory<EthnicityDetailsViewModel> {
    public final Provider<LocaleSwitcher> sessionProvider;

    public EthnicityDetailsViewModelFactory(Provider<LocaleSwitcher> provider) {
        this.sessionProvider = provider;
    }

    @Override
    public EthnicityDetailsViewModel get() {
        EthnicityDetailsViewModel ethnicityDetailsViewModel = new EthnicityDetailsViewModel();
        ethnicityDetailsViewModel.localeManager = this.sessionProvider.get();
        return ethnicityDetailsViewModel;
    }

}
