/*
 * Dagger factory that makes a new TokenLoader from the AuthManager provider on each get() call,
 * and then fills its localeManager field from the LocaleSwitcher provider.
 */
package app.auth.token;

import app.auth.AuthManager;
import app.locale.LocaleSwitcher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ForgotPasswordFragmentFactory implements Factory {
    public final Provider<AuthManager> authManagerProvider;
    public final Provider<LocaleSwitcher> analyticsTrackerProvider;

    public ForgotPasswordFragmentFactory(Provider<AuthManager> authManagerProvider, Provider<LocaleSwitcher> analyticsTrackerProvider) {
        this.authManagerProvider = authManagerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        TokenLoader tokenLoader = new TokenLoader(this.authManagerProvider.get());
        // This is set after construction, so TokenLoader's constructor cannot rely on it.
        tokenLoader.localeManager = this.analyticsTrackerProvider.get();
        return tokenLoader;
    }
}
