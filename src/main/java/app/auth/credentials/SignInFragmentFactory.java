/*
 * Dagger factory that makes a new CredentialsLoader on each get() call. The loader is built from
 * the AuthManager provider, and then its localeManager field is set from the LocaleSwitcher
 * provider.
 */
package app.auth.credentials;

import app.auth.AuthManager;
import app.locale.LocaleSwitcher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignInFragmentFactory implements Factory {
    public final Provider<AuthManager> authManagerProvider;
    public final Provider<LocaleSwitcher> analyticsTrackerProvider;

    public SignInFragmentFactory(Provider<AuthManager> authManagerProvider, Provider<LocaleSwitcher> analyticsTrackerProvider) {
        this.authManagerProvider = authManagerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        CredentialsLoader credentialsLoader = new CredentialsLoader(this.authManagerProvider.get());
        // This runs after the constructor, so the CredentialsLoader constructor cannot use
        // localeManager yet.
        credentialsLoader.localeManager = this.analyticsTrackerProvider.get();
        return credentialsLoader;
    }
}
