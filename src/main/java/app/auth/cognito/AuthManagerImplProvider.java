/*
 * Dagger factory that builds a CognitoAuthManager from the injected QuaneRiaApp and
 * PreferenceStore2, creating a new instance on every get() call.
 */
package app.auth.cognito;

import jp.quaneria.QuaneRiaApp;

import app.preferences.PreferenceStore2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthManagerImplProvider implements Factory {
    public final Provider<QuaneRiaApp> appProvider;
    public final Provider<PreferenceStore2> sessionProvider;

    public AuthManagerImplProvider(Provider<QuaneRiaApp> appProvider, Provider<PreferenceStore2> sessionProvider) {
        this.appProvider = appProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new CognitoAuthManager(this.appProvider.get(), this.sessionProvider.get());
    }
}
