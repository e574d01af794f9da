package app.auth.token;

import app.auth.AuthManager;
import app.locale.LocaleSwitcher;

import r0.b.b;
import t0.a.a;

public final class ForgotPasswordFragmentFactory implements b {
    public final a<AuthManager> authManagerProvider;
    public final a<LocaleSwitcher> analyticsTrackerProvider;

    public ForgotPasswordFragmentFactory(a<AuthManager> authManagerProvider, a<LocaleSwitcher> analyticsTrackerProvider) {
        this.authManagerProvider = authManagerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        // Builds a fresh TokenLoader per get(). localeManager is assigned only after its
        // constructor has finished.
        TokenLoader tokenLoader = new TokenLoader(this.authManagerProvider.get());
        tokenLoader.localeManager = this.analyticsTrackerProvider.get();
        return tokenLoader;
    }
}
