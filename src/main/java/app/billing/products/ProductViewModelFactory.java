/*
 * A Dagger factory that builds a new ProductViewModel on every get call, using the repository and
 * preference store providers. It then sets the base class's localeManager from the third provider.
 */
package app.billing.products;

import app.locale.LocaleSwitcher;

import app.preferences.PreferenceStore;

import app.progress.BaseViewModel;

import jp.quaneria.data.network.billing.BillingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductViewModelFactory implements Factory {
    public final Provider<BillingRepository> billingRepositoryProvider;
    public final Provider<PreferenceStore> preferenceHelperProvider;
    public final Provider<LocaleSwitcher> configProvider;

    public ProductViewModelFactory(Provider<BillingRepository> provider, Provider<PreferenceStore> provider2, Provider<LocaleSwitcher> provider3) {
        this.billingRepositoryProvider = provider;
        this.preferenceHelperProvider = provider2;
        this.configProvider = provider3;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new ProductViewModel(this.billingRepositoryProvider.get(), this.preferenceHelperProvider.get());
        // localeManager is not a constructor argument. It is set here before the view model is
        // returned, so callers always receive it already filled.
        viewModel.localeManager = this.configProvider.get();
        return viewModel;
    }
}
