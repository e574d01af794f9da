/*
 * Dagger factory that creates a fresh AnalysisViewModel on each get call. It sets the view model's
 * localeManager from its single provider and returns the result typed as Object.
 */
package app.analysis.args;

import app.locale.LocaleSwitcher;
import app.progress.BaseViewModel;

public final class BaseViewModelFactory
    implements dagger.internal.Factory {

    public final javax.inject.Provider<LocaleSwitcher> repositoryProvider;

    @Override
    public Object get()
    {
        BaseViewModel baseviewmodel = new AnalysisViewModel();
        baseviewmodel.localeManager = repositoryProvider.get();
        return baseviewmodel;
    }

    public BaseViewModelFactory(javax.inject.Provider<LocaleSwitcher> provider)
    {
        repositoryProvider = provider;
    }
}
