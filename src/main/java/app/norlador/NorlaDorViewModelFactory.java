/*
 * Dagger factory that builds NorlaDorViewModel instances from six injected providers: five feed
 * the constructor, and the LocaleSwitcher is assigned to the localeManager field afterwards. The
 * constructor only stores the providers, so nothing is resolved until get runs.
 */
package app.norlador;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;

import jp.quaneria.QuaneRiaApp;
import jp.quaneria.data.network.asia.AsiaRepository;
import jp.quaneria.data.network.billing.BillingRepository;
import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.ui.norlador.NorlaDorViewModel;

public final class NorlaDorViewModelFactory implements dagger.internal.Factory {
    /**
     * The first five providers are read in get in the order the view model constructor takes them:
     * repository, asia repository, billing repository, preference store, app.
     */
    public final javax.inject.Provider<NorlaDorRepository> norlaDorRepositoryProvider;
    public final javax.inject.Provider<AsiaRepository> asiaRepositoryProvider;
    public final javax.inject.Provider<BillingRepository> billingRepositoryProvider;
    public final javax.inject.Provider<PreferenceStore2> preferenceStoreProvider;
    public final javax.inject.Provider<QuaneRiaApp> appProvider;
    /**
     * Used only after construction, to fill the localeManager field.
     */
    public final javax.inject.Provider<LocaleSwitcher> localeSwitcherProvider;

    /**
     * No null check is made here, so a null provider fails only when get reaches it.
     */
    public NorlaDorViewModelFactory(javax.inject.Provider<NorlaDorRepository> norlaDorRepositoryProvider, javax.inject.Provider<AsiaRepository> asiaRepositoryProvider, javax.inject.Provider<BillingRepository> billingRepositoryProvider, javax.inject.Provider<PreferenceStore2> preferenceStoreProvider, javax.inject.Provider<QuaneRiaApp> appProvider, javax.inject.Provider<LocaleSwitcher> localeSwitcherProvider) {
        this.norlaDorRepositoryProvider = norlaDorRepositoryProvider;
        this.asiaRepositoryProvider = asiaRepositoryProvider;
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.appProvider = appProvider;
        this.localeSwitcherProvider = localeSwitcherProvider;
    }

    /**
     * Each call builds a new view model and calls every provider once. Java evaluates the
     * constructor arguments left to right. localeManager is set only after the constructor
     * returns, so code running inside the constructor does not yet see this value.
     */
    @Override
    public Object get() {
        NorlaDorViewModel norlaDorViewModel = new NorlaDorViewModel(this.norlaDorRepositoryProvider.get(), this.asiaRepositoryProvider.get(), this.billingRepositoryProvider.get(), this.preferenceStoreProvider.get(), this.appProvider.get());
        LocaleSwitcher localeSwitcher = this.localeSwitcherProvider.get();
        // Assigned before return, so the caller receives the view model with localeManager already
        // set.
        norlaDorViewModel.localeManager = localeSwitcher;
        return norlaDorViewModel;
    }
}
