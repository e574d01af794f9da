package app.billing;

import jp.quaneria.data.network.billing.BillingRepository;

import app.auth.AuthManager;
import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;

/**
 * The locale switcher is not a constructor argument; it is set on each built model afterward.
 */
public final class BillingViewModelFactory implements r0.b.b {
  public final t0.a.a<AuthManager> authManagerProvider;

  public final t0.a.a<BillingRepository> billingRepositoryProvider;

  public final t0.a.a<PreferenceStore2> preferenceHelperProvider;

  public final t0.a.a<LocaleSwitcher> localeSwitcherProvider;

  public BillingViewModelFactory(
      t0.a.a<AuthManager> authManagerProvider,
      t0.a.a<BillingRepository> billingRepositoryProvider,
      t0.a.a<PreferenceStore2> preferenceHelperProvider,
      t0.a.a<LocaleSwitcher> localeSwitcherProvider) {
    this.authManagerProvider = authManagerProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.localeSwitcherProvider = localeSwitcherProvider;
  }

  @Override
  public Object get() {
    BillingViewModel instance = new BillingViewModel(authManagerProvider.get(), billingRepositoryProvider.get(), preferenceHelperProvider.get());
    // The constructor runs before this assignment, so it cannot rely on localeManager.
    instance.localeManager = localeSwitcherProvider.get();
    return instance;
  }
}
