package app.auth.rakuten;

import jp.quaneria.QuaneRiaApp;

import app.auth.AuthManager;
import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;

import r0.b.b;
import t0.a.a;

public final class RakutenSigninFragmentFactory implements b {
    public final a<AuthManager> authManagerProvider;
    public final a<LocaleSwitcher> analyticsTrackerProvider;
    public final a<QuaneRiaApp> quaneRiaAppProvider;
    public final a<PreferenceStore2> preferenceHelperProvider;

    public RakutenSigninFragmentFactory(a<QuaneRiaApp> quaneRiaAppProvider, a<AuthManager> authManagerProvider, a<PreferenceStore2> preferenceHelperProvider, a<LocaleSwitcher> analyticsTrackerProvider) {
        this.quaneRiaAppProvider = quaneRiaAppProvider;
        this.authManagerProvider = authManagerProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        // Each get() builds a new sign-in object from the app, auth and preference providers.
        RakutenSignin rakutenSignin = new RakutenSignin(this.quaneRiaAppProvider.get(), this.authManagerProvider.get(), this.preferenceHelperProvider.get());
        // Set after the constructor returns, so construction itself runs without this value.
        rakutenSignin.localeManager = this.analyticsTrackerProvider.get();
        return rakutenSignin;
    }
}
