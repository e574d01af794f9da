/*
 * Dagger factory that builds a new RakutenSignin on every get() call. The app, AuthManager and
 * PreferenceStore2 providers supply its constructor arguments in that order. The LocaleSwitcher
 * provider is read last, to fill the localeManager field.
 */
package app.auth.rakuten;

import jp.quaneria.QuaneRiaApp;

import app.auth.AuthManager;
import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RakutenSigninFragmentFactory implements Factory {
    public final Provider<AuthManager> authManagerProvider;
    public final Provider<LocaleSwitcher> analyticsTrackerProvider;
    public final Provider<QuaneRiaApp> quaneRiaAppProvider;
    public final Provider<PreferenceStore2> preferenceHelperProvider;

    public RakutenSigninFragmentFactory(Provider<QuaneRiaApp> quaneRiaAppProvider, Provider<AuthManager> authManagerProvider, Provider<PreferenceStore2> preferenceHelperProvider, Provider<LocaleSwitcher> analyticsTrackerProvider) {
        this.quaneRiaAppProvider = quaneRiaAppProvider;
        this.authManagerProvider = authManagerProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        // Every provider is queried again on each call, so whether these instances are shared
        // depends on the providers and not on this factory.
        RakutenSignin rakutenSignin = new RakutenSignin(this.quaneRiaAppProvider.get(), this.authManagerProvider.get(), this.preferenceHelperProvider.get());
        // The field is set only after the constructor returns, so the RakutenSignin constructor
        // runs without localeManager.
        rakutenSignin.localeManager = this.analyticsTrackerProvider.get();
        return rakutenSignin;
    }
}
