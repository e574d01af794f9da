/*
 * Dagger factory for the purchase view model. Each get() builds a new one from the billing
 * repository and preference store providers, then sets the localeManager from the LocaleSwitcher
 * provider. The Covid19PurchaseViewModel used here is the imported class, because a single-type
 * import shadows the empty class of the same name in this package.
 */
package app.ui.covid.prevention.args;

import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;
import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.quaneria.data.network.billing.BillingRepository;
import jp.quaneria.ui.norlador.covid19.Covid19PurchaseViewModel;

public final class Covid19PurchaseViewModelFactory implements Factory {
   public final Provider<BillingRepository> billingRepositoryProvider;
   public final Provider<PreferenceStore2> preferenceHelperProvider;
   public final Provider<LocaleSwitcher> provider;

   @Override
   public Object get() {
      // Both providers are read on every get(), so each view model gets whatever instances they
      // hand out at that moment.
      BaseViewModel it = new Covid19PurchaseViewModel(billingRepositoryProvider.get(), preferenceHelperProvider.get());
      it.localeManager = this.provider.get();
      return it;
   }

   public Covid19PurchaseViewModelFactory(Provider<BillingRepository> billingRepositoryProvider, Provider<PreferenceStore2> preferenceHelperProvider, Provider<LocaleSwitcher> provider) {
      this.billingRepositoryProvider = billingRepositoryProvider;
      this.preferenceHelperProvider = preferenceHelperProvider;
      this.provider = provider;
   }
}
