package app.ui.norlador.purchase;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import jp.quaneria.QuaneRiaApp;
import jp.quaneria.data.network.billing.BillingRepository;
import jp.quaneria.ui.norlador.product.ProductPurchaseViewModel;

public final class ProductPurchaseViewModelFactory
    implements r0.b.b {

    public final t0.a.a<QuaneRiaApp> app;
    public final t0.a.a<BillingRepository> billingRepository;
    public final t0.a.a<PreferenceStore2> purchaseRepository;
    public final t0.a.a<LocaleSwitcher> resourceProvider;

    /**
     * Arguments go in the order billing repository, preferences, app. purchaseRepository supplies
     * the PreferenceStore2, and localeManager is filled afterwards from resourceProvider.
     */
    @Override
    public Object get()
    {
        BaseViewModel productpurchaseviewmodel = new ProductPurchaseViewModel(billingRepository.get(), purchaseRepository.get(), app.get());
        productpurchaseviewmodel.localeManager = resourceProvider.get();
        return productpurchaseviewmodel;
    }

    public ProductPurchaseViewModelFactory(t0.a.a<BillingRepository> billingRepositoryProvider, t0.a.a<PreferenceStore2> preferencesProvider, t0.a.a<QuaneRiaApp> appProvider, t0.a.a<LocaleSwitcher> localeProvider)
    {
        billingRepository = billingRepositoryProvider;
        purchaseRepository = preferencesProvider;
        app = appProvider;
        resourceProvider = localeProvider;
    }
}
