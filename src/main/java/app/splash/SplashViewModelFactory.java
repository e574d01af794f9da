/*
 * Builds a SplashViewModel for injection. The auth manager and the preference store are passed to
 * the constructor, and the locale switcher is set on the localeManager field afterwards.
 */
package app.splash;

import app.locale.LocaleSwitcher;
import app.auth.AuthManager;
import app.preferences.PreferenceStore2;
import jp.quaneria.ui.splash.SplashViewModel;

public final class SplashViewModelFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<AuthManager> userStateProvider;

    public final javax.inject.Provider<PreferenceStore2> preferenceHelperProvider;

    public final javax.inject.Provider<LocaleSwitcher> localeManagerProvider;

    public SplashViewModelFactory(javax.inject.Provider<AuthManager> userStateProvider, javax.inject.Provider<PreferenceStore2> preferenceHelperProvider, javax.inject.Provider<LocaleSwitcher> localeManagerProvider) {
        this.userStateProvider = userStateProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    @Override
    public Object get() {
        SplashViewModel splashViewModel = new SplashViewModel(this.userStateProvider.get(), this.preferenceHelperProvider.get());
        // Each call to get asks all three providers again and returns a new view model. The
        // switcher is assigned after construction but before the return, so the constructor cannot
        // use it, while callers always get it set.
        splashViewModel.localeManager = this.localeManagerProvider.get();
        return splashViewModel;
    }
}
