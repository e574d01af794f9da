/*
 * Dagger factory that creates a new OnBoardPage on every get() call and sets its inherited
 * localeManager from the injected LocaleSwitcher provider.
 */
package onboard.pager;

import app.progress.BaseViewModel;
import app.locale.LocaleSwitcher;

public final class OnBoardPageFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<LocaleSwitcher> repositoryProvider;

    public OnBoardPageFactory(javax.inject.Provider<LocaleSwitcher> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public Object get() {
        BaseViewModel onBoardPage = new OnBoardPage();
        // The provider is queried on each call, so each page receives whatever LocaleSwitcher the
        // provider returns at that moment.
        onBoardPage.localeManager = (LocaleSwitcher) this.repositoryProvider.get();
        return onBoardPage;
    }
}
