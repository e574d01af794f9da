package app.norlador;

import app.locale.LocaleSwitcher;
import app.store.PreferenceStore;

import jp.quaneria.QuaneRiaApp;
import jp.quaneria.data.network.asia.AsiaRepository;
import jp.quaneria.data.network.billing.BillingRepository;
import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.ui.norlador.NorlaDorViewModel;

public final class NorlaDorViewModelFactory implements r0.b.b {
    public final t0.a.a<NorlaDorRepository> norlaDorRepositoryProvider;
    public final t0.a.a<AsiaRepository> asiaRepositoryProvider;
    public final t0.a.a<BillingRepository> billingRepositoryProvider;
    public final t0.a.a<PreferenceStore> preferenceStoreProvider;
    public final t0.a.a<QuaneRiaApp> appProvider;
    public final t0.a.a<LocaleSwitcher> localeSwitcherProvider;

    public NorlaDorViewModelFactory(t0.a.a<NorlaDorRepository> norlaDorRepositoryProvider, t0.a.a<AsiaRepository> asiaRepositoryProvider, t0.a.a<BillingRepository> billingRepositoryProvider, t0.a.a<PreferenceStore> preferenceStoreProvider, t0.a.a<QuaneRiaApp> appProvider, t0.a.a<LocaleSwitcher> localeSwitcherProvider) {
        this.norlaDorRepositoryProvider = norlaDorRepositoryProvider;
        this.asiaRepositoryProvider = asiaRepositoryProvider;
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.appProvider = appProvider;
        this.localeSwitcherProvider = localeSwitcherProvider;
    }

    /**
     * Each call builds a new view model and calls every provider once. Java evaluates the
     * constructor arguments left to right. localeSwitcher is set only after the constructor
     * returns, so code running inside the constructor does not yet see this value.
     */
    @Override
    public Object get() {
        NorlaDorViewModel norlaDorViewModel = new NorlaDorViewModel(this.norlaDorRepositoryProvider.get(), this.asiaRepositoryProvider.get(), this.billingRepositoryProvider.get(), this.preferenceStoreProvider.get(), this.appProvider.get());
        LocaleSwitcher localeSwitcher = this.localeSwitcherProvider.get();
        norlaDorViewModel.localeSwitcher = localeSwitcher;
        return norlaDorViewModel;
    }
}
