/*
 * Dagger factory that builds an AuthRepositoryImpl from seven injected providers, one per
 * constructor argument. The constructor only stores the providers. Each get() call resolves all
 * seven and constructs a fresh repository, so whether instances are shared depends on how the
 * providers themselves are scoped.
 */
package app.auth;

import app.auth.cognito.AuthSubjects;
import app.preferences.PreferenceStore2;
import app.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationRequest;

public final class AuthManagerProvider implements Factory {
    public final Provider<SchedulerProvider> apiClientProvider;
    public final Provider<PreferenceStore2> cacheProvider;
    public final Provider<AppAuthConfiguration> ioSchedulerProvider;
    public final Provider<AuthorizationRequest> mainSchedulerProvider;
    public final Provider<RefreshTokenService> refreshServiceProvider;
    public final Provider<AuthSubjects> subjectsProvider;
    public final Provider<TokenStorage> tokenStorageProvider;

    /**
     * The parameter order here differs from the field declaration order. Only the argument order
     * in get() decides which dependency reaches which AuthRepositoryImpl parameter, so keep the
     * two aligned when adding or reordering providers.
     */
    public AuthManagerProvider(Provider<AuthSubjects> subjectsProvider, Provider<AuthorizationRequest> mainSchedulerProvider, Provider<AppAuthConfiguration> ioSchedulerProvider, Provider<SchedulerProvider> apiClientProvider, Provider<TokenStorage> tokenStorageProvider, Provider<PreferenceStore2> cacheProvider, Provider<RefreshTokenService> refreshServiceProvider) {
        this.subjectsProvider = subjectsProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.apiClientProvider = apiClientProvider;
        this.tokenStorageProvider = tokenStorageProvider;
        this.cacheProvider = cacheProvider;
        this.refreshServiceProvider = refreshServiceProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // A new repository is built on every call, and nothing is cached in this factory.
        return new AuthRepositoryImpl(this.subjectsProvider.get(), this.mainSchedulerProvider.get(), this.ioSchedulerProvider.get(), this.apiClientProvider.get(), this.tokenStorageProvider.get(), this.cacheProvider.get(), this.refreshServiceProvider.get());
    }
}
