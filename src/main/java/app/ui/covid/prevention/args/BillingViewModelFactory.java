/*
 * Dependency-injection factory for BillingViewModel. get constructs the view model with a
 * repository and a preference store from their providers, then assigns the LocaleSwitcher from the
 * third provider to localeManager on the base class. Each call returns a new instance, and each
 * provider is queried once per call.
 */
package app.ui.covid.prevention.args;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.quaneria.data.network.billing.BillingRepository;

public final class BillingViewModelFactory implements Factory {
    public final Provider<BillingRepository> billingRepositoryProvider;
    public final Provider<PreferenceStore2> preferenceHelperProvider;
    /**
     * Supplies the LocaleSwitcher that get assigns to localeManager; it is not passed to the
     * constructor.
     */
    public final Provider<LocaleSwitcher> contextProvider;

    public BillingViewModelFactory(Provider<BillingRepository> billingRepositoryProvider, Provider<PreferenceStore2> preferenceHelperProvider, Provider<LocaleSwitcher> contextProvider) {
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Returns an instance of this viewmodel by having factory injected
     *
     * @return returns [BillingViewModel.class] instance
     */
    @Override
    public Object get() {
        // The locale switcher is set only after construction, so the BillingViewModel constructor
        // cannot use localeManager.
        BaseViewModel viewModel = new BillingViewModel(billingRepositoryProvider.get(), preferenceHelperProvider.get());
        viewModel.localeManager = contextProvider.get();
        return viewModel;
    }
}
