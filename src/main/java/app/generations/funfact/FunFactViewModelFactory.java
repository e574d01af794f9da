/*
 * A Dagger factory that creates a new FunFactViewModel on each get(). It passes the application
 * from one provider to the constructor, then assigns the inherited localeManager field from the
 * LocaleSwitcher provider.
 */
package app.generations.funfact;

import jp.quaneria.QuaneRiaApp;

import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FunFactViewModelFactory implements Factory<FunFactViewModel> {
    public final Provider<QuaneRiaApp> contextProvider;
    public final Provider<LocaleSwitcher> sessionProvider;

    public FunFactViewModelFactory(Provider<QuaneRiaApp> provider, Provider<LocaleSwitcher> provider2) {
        this.contextProvider = provider;
        this.sessionProvider = provider2;
    }

    @Override
    public FunFactViewModel get() {
        FunFactViewModel funFactViewModel = new FunFactViewModel(contextProvider.get());
        funFactViewModel.localeManager = sessionProvider.get();
        return funFactViewModel;
    }


}
