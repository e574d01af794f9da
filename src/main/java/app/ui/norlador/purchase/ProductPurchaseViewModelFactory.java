/*
 * Dagger factory that builds a new ProductPurchaseViewModel on each get call from the billing
 * repository, preference store and app providers. It then sets localeManager from the locale
 * provider before returning the view model.
 */
package app.ui.norlador.purchase;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import jp.quaneria.QuaneRiaApp;
import jp.quaneria.data.network.billing.BillingRepository;
import jp.quaneria.ui.norlador.product.ProductPurchaseViewModel;

public final class ProductPurchaseViewModelFactory
    implements dagger.internal.Factory {

    public final javax.inject.Provider<QuaneRiaApp> app;
    public final javax.inject.Provider<BillingRepository> billingRepository;
    /**
     * Despite its name, this field holds the PreferenceStore2 provider passed in as
     * preferencesProvider.
     */
    public final javax.inject.Provider<PreferenceStore2> purchaseRepository;
    public final javax.inject.Provider<LocaleSwitcher> resourceProvider;

    @Override
    public Object get()
    {
        // The constructor takes its arguments in the order billing repository, preferences, app,
        // which differs from the order of this factory's fields.
        BaseViewModel productpurchaseviewmodel = new ProductPurchaseViewModel(billingRepository.get(), purchaseRepository.get(), app.get());
        // Assigned after construction, so the view model's constructor cannot rely on
        // localeManager being set.
        productpurchaseviewmodel.localeManager = resourceProvider.get();
        return productpurchaseviewmodel;
    }

    public ProductPurchaseViewModelFactory(javax.inject.Provider<BillingRepository> billingRepositoryProvider, javax.inject.Provider<PreferenceStore2> preferencesProvider, javax.inject.Provider<QuaneRiaApp> appProvider, javax.inject.Provider<LocaleSwitcher> localeProvider)
    {
        billingRepository = billingRepositoryProvider;
        purchaseRepository = preferencesProvider;
        app = appProvider;
        resourceProvider = localeProvider;
    }
}
