package app.auth2;

import jp.quaneria.QuaneRiaApp;

import app.auth.AuthManager;
import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;

import r0.b.b;
import t0.a.a;

public final class LoginFragmentFactory implements b {
    public final a<LocaleSwitcher> analyticsTrackerProvider;
    public final a<AuthManager> authManagerProvider;
    public final a<QuaneRiaApp> quaneRiaAppProvider;
    public final a<PreferenceStore2> preferenceHelperProvider;

    public LoginFragmentFactory(a<QuaneRiaApp> quaneRiaAppProvider, a<AuthManager> authManagerProvider, a<PreferenceStore2> preferenceHelperProvider, a<LocaleSwitcher> analyticsTrackerProvider) {
        this.quaneRiaAppProvider = quaneRiaAppProvider;
        this.authManagerProvider = authManagerProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        // Each get() returns a new AuthRepository built from the app, auth and preference
        // providers.
        AuthRepository authRepository = new AuthRepository(this.quaneRiaAppProvider.get(), this.authManagerProvider.get(), this.preferenceHelperProvider.get());
        // Set after construction, so the AuthRepository constructor cannot rely on this field.
        authRepository.localeManager = this.analyticsTrackerProvider.get();
        return authRepository;
    }
}
