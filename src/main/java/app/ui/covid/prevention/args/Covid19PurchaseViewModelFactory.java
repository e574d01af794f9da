package app.ui.covid.prevention.args;

import app.progress.BaseViewModel;
import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Covid19PurchaseViewModelFactory implements Factory {
   public final Provider<LocaleSwitcher> provider;

   @Override
   public Object get() {
      // Each call yields a new instance; localeManager is filled in after construction, so the
      // constructor cannot rely on it.
      BaseViewModel it = new Covid19PurchaseViewModel();
      it.localeManager = this.provider.get();
      return it;
   }

   public Covid19PurchaseViewModelFactory(Provider<LocaleSwitcher> provider) {
      this.provider = provider;
   }
}
