/*
 * Creates the SessionManager for injection from token storage, the locale switcher and the
 * application context, the same three inputs the auth repository factory uses. get() resolves
 * every provider, checks the module and then each value for null, and only then constructs the
 * manager.
 */
package app.di2;

import app.locale.LocaleSwitcher;
import app.auth.TokenStorage;
import jp.quaneria.QuaneRiaApp;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SessionManagerFactory implements Factory {
    public final Provider<QuaneRiaApp> app;
    public final ApplicationModule applicationModule;
    public final Provider<TokenStorage> authDao;
    public final Provider<LocaleSwitcher> localeManager;

    public SessionManagerFactory(ApplicationModule applicationModule, Provider<TokenStorage> authDao,
            Provider<LocaleSwitcher> localeManager, Provider<QuaneRiaApp> app) {
        this.applicationModule = applicationModule;
        this.authDao = authDao;
        this.localeManager = localeManager;
        this.app = app;
    }

    @Override
    public Object get() {
        ApplicationModule applicationModule = this.applicationModule;
        // Providers run before the module check, so their objects exist even if get() ends in
        // throw null.
        TokenStorage tokenStorage = this.authDao.get();
        LocaleSwitcher localeSwitcher = this.localeManager.get();
        QuaneRiaApp quaneRiaApp = this.app.get();
        if (applicationModule != null) {
            Intrinsics.checkParameterIsNotNull(tokenStorage, "authDao");
            Intrinsics.checkParameterIsNotNull(localeSwitcher, "localeManager");
            Intrinsics.checkParameterIsNotNull(quaneRiaApp, "context");
            // The argument order here is context, switcher, storage, unlike AuthRepository's
            // storage, context, switcher. A new manager is made on each call.
            SessionManager sessionManager = new SessionManager(quaneRiaApp, localeSwitcher, tokenStorage);
            Preconditions.checkNotNull(sessionManager, "Cannot return null from a non-@Nullable @Provides method");
            return sessionManager;
        }
        throw null;
    }
}
