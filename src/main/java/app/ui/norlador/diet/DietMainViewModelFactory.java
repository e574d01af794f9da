/*
 * Dagger factory for the diet main screen. Each get() builds a new DietMainViewModel from the
 * repository provider, then sets its localeManager from the LocaleSwitcher provider. Both
 * providers are read afresh on every call.
 */
package app.ui.norlador.diet;

import app.progress.BaseViewModel;
import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.ui.norlador.diet.DietMainViewModel;

public final class DietMainViewModelFactory implements Factory {
   public final Provider<NorlaDorRepository> repositoryProvider;
   public final Provider<LocaleSwitcher> provider;

   @Override
   public Object get() {
      BaseViewModel it = new DietMainViewModel(this.repositoryProvider.get());
      it.localeManager = this.provider.get();
      return it;
   }

   public DietMainViewModelFactory(Provider<NorlaDorRepository> repositoryProvider, Provider<LocaleSwitcher> provider) {
      this.repositoryProvider = repositoryProvider;
      this.provider = provider;
   }
}
