/*
 * Dependency-injection factory for Covid19OverviewViewModel. Each get asks the billing,
 * data-repository and preference providers for one value each and passes them to the constructor
 * in that order. It then sets localeManager from the fourth provider. The view model built here is
 * new on every call.
 */
package app.ui.covid.prevention.args;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.quaneria.data.network.billing.BillingRepository;
import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.ui.norlador.covid19.Covid19OverviewViewModel;

public final class Covid19OverviewViewModelFactory implements Factory {
    public final Provider<BillingRepository> billingRepositoryProvider;
    public final Provider<NorlaDorRepository> norlaDorRepositoryProvider;
    public final Provider<PreferenceStore2> preferenceHelperProvider;
    /**
     * Supplies the LocaleSwitcher for localeManager, not a repository, and it is never passed to
     * the constructor.
     */
    public final Provider<LocaleSwitcher> repositoryProvider;

    public Covid19OverviewViewModelFactory(Provider<BillingRepository> billingRepositoryProvider, Provider<NorlaDorRepository> norlaDorRepositoryProvider, Provider<PreferenceStore2> preferenceHelperProvider, Provider<LocaleSwitcher> repositoryProvider) {
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.norlaDorRepositoryProvider = norlaDorRepositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Returns an instance of this viewmodel by having factory injected
     *
     * @return returns [Covid19OverviewViewModel.class] instance
     */
    @Override
    public Object get() {
        // The argument order must match the view model's constructor: billing repository, then
        // data repository, then preference store.
        BaseViewModel viewModel = new Covid19OverviewViewModel(
                billingRepositoryProvider.get(),
                norlaDorRepositoryProvider.get(),
                preferenceHelperProvider.get());
        // The locale switcher is assigned only after construction, so the view model's constructor
        // cannot use it.
        viewModel.localeManager = repositoryProvider.get();
        return viewModel;
    }
}
