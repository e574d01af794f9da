/*
 * Dagger factory that wraps the injected AuthManager in a new TokenRefreshAuthenticator on every
 * get() call.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRefreshAuthenticatorProvider implements Factory {
    public final Provider<AuthManager> authManagerProvider;

    public TokenRefreshAuthenticatorProvider(Provider<AuthManager> authManagerProvider) {
        this.authManagerProvider = authManagerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new TokenRefreshAuthenticator(this.authManagerProvider.get());
    }
}
