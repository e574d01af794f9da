/*
 * Dagger factory that builds a new BillingViewModel on each get call from the auth, repository and
 * preference providers. The locale switcher is not a constructor argument, so it is set afterwards
 * on the localeManager field that the view model inherits from BaseViewModel.
 */
package app.billing;

import jp.quaneria.data.network.billing.BillingRepository;

import app.auth.AuthManager;
import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BillingViewModelFactory implements Factory {
  public final Provider<AuthManager> authManagerProvider;

  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<PreferenceStore2> preferenceHelperProvider;

  public final Provider<LocaleSwitcher> localeSwitcherProvider;

  public BillingViewModelFactory(
      Provider<AuthManager> authManagerProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<PreferenceStore2> preferenceHelperProvider,
      Provider<LocaleSwitcher> localeSwitcherProvider) {
    this.authManagerProvider = authManagerProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.localeSwitcherProvider = localeSwitcherProvider;
  }

  @Override
  public Object get() {
    BillingViewModel instance = new BillingViewModel(authManagerProvider.get(), billingRepositoryProvider.get(), preferenceHelperProvider.get());
    // Set after construction, so code that runs inside the BillingViewModel constructor still sees
    // localeManager unset.
    instance.localeManager = localeSwitcherProvider.get();
    return instance;
  }
}
