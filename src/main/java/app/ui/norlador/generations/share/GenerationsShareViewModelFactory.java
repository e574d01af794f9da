/*
 * Dagger factory whose get() builds a new GenerationsShareViewModel on each call and sets its
 * localeManager from the LocaleSwitcher provider before returning it.
 */
package app.ui.norlador.generations.share;

import app.progress.BaseViewModel;
import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerationsShareViewModelFactory implements Factory {
   public final Provider<LocaleSwitcher> provider;

   @Override
   public Object get() {
      BaseViewModel it = new GenerationsShareViewModel();
      it.localeManager = this.provider.get();
      return it;
   }

   public GenerationsShareViewModelFactory(Provider<LocaleSwitcher> provider) {
      this.provider = provider;
   }
}
