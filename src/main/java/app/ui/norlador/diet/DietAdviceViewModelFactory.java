/*
 * Dagger factory whose get() builds a new DietAdviceViewModel on each call and sets its
 * localeManager from the LocaleSwitcher provider before returning it.
 */
package app.ui.norlador.diet;

import app.progress.BaseViewModel;
import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DietAdviceViewModelFactory implements Factory {
   public final Provider<LocaleSwitcher> provider;

   @Override
   public Object get() {
      BaseViewModel it = new DietAdviceViewModel();
      it.localeManager = this.provider.get();
      return it;
   }

   public DietAdviceViewModelFactory(Provider<LocaleSwitcher> provider) {
      this.provider = provider;
   }
}
