package app.di2;

import app.locale.LocaleSwitcher;
import app.auth.TokenStorage;
import jp.quaneria.QuaneRiaApp;

/**
 * Provides SessionManager from TokenStorage, LocaleSwitcher and the app, which serves as the
 * context.
 */
public final class SessionManagerFactory implements r0.b.b {
    public final t0.a.a<QuaneRiaApp> app;
    public final ApplicationModule applicationModule;
    public final t0.a.a<TokenStorage> authDao;
    public final t0.a.a<LocaleSwitcher> localeManager;

    public SessionManagerFactory(ApplicationModule applicationModule, t0.a.a<TokenStorage> authDao,
            t0.a.a<LocaleSwitcher> localeManager, t0.a.a<QuaneRiaApp> app) {
        this.applicationModule = applicationModule;
        this.authDao = authDao;
        this.localeManager = localeManager;
        this.app = app;
    }

    @Override
    public Object get() {
        ApplicationModule applicationModule = this.applicationModule;
        // All three dependencies are resolved before the module check, even when the module is
        // null.
        TokenStorage tokenStorage = this.authDao.get();
        LocaleSwitcher localeSwitcher = this.localeManager.get();
        QuaneRiaApp quaneRiaApp = this.app.get();
        if (applicationModule != null) {
            u0.k.b.g.d(tokenStorage, "authDao");
            u0.k.b.g.d(localeSwitcher, "localeManager");
            u0.k.b.g.d(quaneRiaApp, "context");
            // The argument order is app, locale, token; AuthRepository takes the token first.
            SessionManager sessionManager = new SessionManager(quaneRiaApp, localeSwitcher, tokenStorage);
            q0.g.d.w.h.a(sessionManager, "Cannot return null from a non-@Nullable @Provides method");
            return sessionManager;
        }
        throw null;
    }
}
