/*
 * A Dagger factory that builds a new ShareViewModel on each get call. The application instance is
 * passed through the constructor, and the locale switcher is then set on the view model's
 * inherited localeManager field.
 */
package share;

import jp.quaneria.QuaneRiaApp;

import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareViewModelFactory implements Factory<ShareViewModel> {

    public final Provider<QuaneRiaApp> contextProvider;
    public final Provider<LocaleSwitcher> repositoryProvider;

    /**
     * Constructor for share view model factory
     */
    public ShareViewModelFactory(Provider<QuaneRiaApp> contextProvider, Provider<LocaleSwitcher> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ShareViewModel get() {
        ShareViewModel shareViewModel = new ShareViewModel(contextProvider.get());
        // The locale switcher is set after construction because ShareViewModel's constructor takes
        // only the application instance. Both providers are queried again on every call.
        shareViewModel.localeManager = repositoryProvider.get();
        return shareViewModel;
    }
}
