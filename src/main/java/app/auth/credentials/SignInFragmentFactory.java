package app.auth.credentials;

import app.auth.AuthManager;
import app.locale.LocaleSwitcher;

import r0.b.b;
import t0.a.a;

public final class SignInFragmentFactory implements b {
    public final a<AuthManager> authManagerProvider;
    public final a<LocaleSwitcher> analyticsTrackerProvider;

    public SignInFragmentFactory(a<AuthManager> authManagerProvider, a<LocaleSwitcher> analyticsTrackerProvider) {
        this.authManagerProvider = authManagerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public Object get() {
        // Each get() yields a new CredentialsLoader. localeManager is filled in only after its
        // constructor completes.
        CredentialsLoader credentialsLoader = new CredentialsLoader(this.authManagerProvider.get());
        credentialsLoader.localeManager = this.analyticsTrackerProvider.get();
        return credentialsLoader;
    }
}
