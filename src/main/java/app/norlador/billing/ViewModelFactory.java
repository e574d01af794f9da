package app.norlador.billing;

import jp.quaneria.data.network.billing.BillingRepository;
import jp.quaneria.data.network.norlador.NorlaDorRepository;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore;
import app.progress.BaseViewModel;

/**
 * Each get() builds a new view model from fresh provider lookups.
 */
public final class ViewModelFactory implements r0.b.b {
    public final t0.a.a<BillingRepository> billingRepositoryProvider;
    public final t0.a.a<LocaleSwitcher> configProvider;
    public final t0.a.a<NorlaDorRepository> norlaDorRepositoryProvider;
    public final t0.a.a<PreferenceStore> purchaseStoreProvider;

    public ViewModelFactory(t0.a.a<BillingRepository> provider, t0.a.a<NorlaDorRepository> provider2, t0.a.a<PreferenceStore> provider3, t0.a.a<LocaleSwitcher> provider4) {
        this.billingRepositoryProvider = provider;
        this.norlaDorRepositoryProvider = provider2;
        this.purchaseStoreProvider = provider3;
        this.configProvider = provider4;
    }

    @Override
    public Object get() {
        // localeManager is assigned after construction, so the constructor cannot use it.
        BaseViewModel itemPurchaseViewModel = new ItemPurchaseViewModel(this.billingRepositoryProvider.get(), this.norlaDorRepositoryProvider.get(), this.purchaseStoreProvider.get());
        itemPurchaseViewModel.localeManager = this.configProvider.get();
        return itemPurchaseViewModel;
    }
}
