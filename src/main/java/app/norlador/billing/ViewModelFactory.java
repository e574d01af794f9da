/*
 * Dagger factory that builds a new ItemPurchaseViewModel on each get call. The billing repository,
 * the second repository and the preference store go to the constructor; the locale switcher is
 * assigned to localeManager afterwards.
 */
package app.norlador.billing;

import jp.quaneria.data.network.billing.BillingRepository;
import jp.quaneria.data.network.norlador.NorlaDorRepository;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore;
import app.progress.BaseViewModel;

public final class ViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<BillingRepository> billingRepositoryProvider;
    public final javax.inject.Provider<LocaleSwitcher> configProvider;
    public final javax.inject.Provider<NorlaDorRepository> norlaDorRepositoryProvider;
    public final javax.inject.Provider<PreferenceStore> purchaseStoreProvider;

    /**
     * Callers must pass providers in this constructor order (billing, repository, preference
     * store, locale), which differs from the field declaration order.
     */
    public ViewModelFactory(javax.inject.Provider<BillingRepository> provider, javax.inject.Provider<NorlaDorRepository> provider2, javax.inject.Provider<PreferenceStore> provider3, javax.inject.Provider<LocaleSwitcher> provider4) {
        this.billingRepositoryProvider = provider;
        this.norlaDorRepositoryProvider = provider2;
        this.purchaseStoreProvider = provider3;
        this.configProvider = provider4;
    }

    @Override
    public Object get() {
        BaseViewModel itemPurchaseViewModel = new ItemPurchaseViewModel(this.billingRepositoryProvider.get(), this.norlaDorRepositoryProvider.get(), this.purchaseStoreProvider.get());
        // localeManager is assigned only after construction, so the constructor cannot use it.
        itemPurchaseViewModel.localeManager = this.configProvider.get();
        return itemPurchaseViewModel;
    }
}
