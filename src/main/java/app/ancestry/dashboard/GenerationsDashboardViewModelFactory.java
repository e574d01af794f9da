/*
 * Dagger factory for the dashboard view model. Each get() builds a new view model from the
 * repository provider, which starts a fresh ethnicity fetch. It then sets the localeManager from
 * the LocaleSwitcher provider.
 */
package app.ancestry.dashboard;

import app.progress.BaseViewModel;
import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.quaneria.data.network.norlador.NorlaDorRepository;

public final class GenerationsDashboardViewModelFactory implements Factory {
   public final Provider<NorlaDorRepository> repositoryProvider;
   public final Provider<LocaleSwitcher> provider;

   @Override
   public Object get() {
      BaseViewModel it = new GenerationsDashboardViewModel(this.repositoryProvider.get());
      it.localeManager = this.provider.get();
      return it;
   }

   public GenerationsDashboardViewModelFactory(Provider<NorlaDorRepository> repositoryProvider, Provider<LocaleSwitcher> provider) {
      this.repositoryProvider = repositoryProvider;
      this.provider = provider;
   }
}
