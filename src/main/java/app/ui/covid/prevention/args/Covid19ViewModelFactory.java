/*
 * Dagger factory whose get() builds a new Covid19PurchaseEmptyViewModel on each call and sets its
 * localeManager from the LocaleSwitcher provider before returning it.
 */
package app.ui.covid.prevention.args;

import app.progress.BaseViewModel;
import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Covid19ViewModelFactory implements Factory {
   public final Provider<LocaleSwitcher> provider;

   @Override
   public Object get() {
      BaseViewModel it = new Covid19PurchaseEmptyViewModel();
      it.localeManager = this.provider.get();
      return it;
   }

   public Covid19ViewModelFactory(Provider<LocaleSwitcher> provider) {
      this.provider = provider;
   }
}
