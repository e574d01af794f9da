/*
 * Dagger factory whose get() builds a new GenerationsReportViewModel on each call and sets its
 * localeManager from the LocaleSwitcher provider before returning it.
 */
package app.ui.norlador.generations.report;

import app.progress.BaseViewModel;
import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerationsReportViewModelFactory implements Factory {
   public final Provider<LocaleSwitcher> provider;

   @Override
   public Object get() {
      BaseViewModel it = new GenerationsReportViewModel();
      it.localeManager = this.provider.get();
      return it;
   }

   public GenerationsReportViewModelFactory(Provider<LocaleSwitcher> provider) {
      this.provider = provider;
   }
}
