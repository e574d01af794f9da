/*
 * Dagger factory that builds a new AuthRepository on every get() call. The app, AuthManager and
 * PreferenceStore2 providers supply its constructor arguments, and the LocaleSwitcher provider
 * then fills the localeManager field.
 */
package app.auth2;

import jp.quaneria.QuaneRiaApp;

import app.auth.AuthManager;
import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginFragmentFactory implements Factory {
    public final Provider<LocaleSwitcher> analyticsTrackerProvider;
    public final Provider<AuthManager> authManagerProvider;
    public final Provider<QuaneRiaApp> quaneRiaAppProvider;
    public final Provider<PreferenceStore2> preferenceHelperProvider;

    public LoginFragmentFactory(Provider<QuaneRiaApp> quaneRiaAppProvider, Provider<AuthManager> authManagerProvider, Provider<PreferenceStore2> preferenceHelperProvider, Provider<LocaleSwitcher> analyticsTrackerProvider) {
        this.quaneRiaAppProvider = quaneRiaAppProvider;
        this.authManagerProvider = authManagerProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        // Each provider is read again on every call. Any sharing of the app, auth manager or
        // preference store therefore comes from the providers' own scoping.
        AuthRepository authRepository = new AuthRepository(this.quaneRiaAppProvider.get(), this.authManagerProvider.get(), this.preferenceHelperProvider.get());
        // Assigned only after construction, so the AuthRepository constructor runs while
        // localeManager is still unset.
        authRepository.localeManager = this.analyticsTrackerProvider.get();
        return authRepository;
    }
}
