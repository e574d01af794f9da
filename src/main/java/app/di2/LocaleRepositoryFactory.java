package app.di2;

import app.locale.LocaleSwitcher;
import jp.quaneria.QuaneRiaApp;

/**
 * Provides LocaleRepository from the app as context and the LocaleSwitcher.
 */
public final class LocaleRepositoryFactory implements r0.b.b {
    public final t0.a.a<QuaneRiaApp> app;
    public final ApplicationModule applicationModule;
    public final t0.a.a<LocaleSwitcher> localeManager;

    public LocaleRepositoryFactory(ApplicationModule applicationModule, t0.a.a<LocaleSwitcher> localeManager,
            t0.a.a<QuaneRiaApp> app) {
        this.applicationModule = applicationModule;
        this.localeManager = localeManager;
        this.app = app;
    }

    @Override
    public Object get() {
        ApplicationModule applicationModule = this.applicationModule;
        // Both dependencies are resolved before the module check, even when the module is null.
        LocaleSwitcher localeSwitcher = this.localeManager.get();
        QuaneRiaApp quaneRiaApp = this.app.get();
        if (applicationModule != null) {
            u0.k.b.g.d(localeSwitcher, "localeManager");
            u0.k.b.g.d(quaneRiaApp, "context");
            // The app comes first and the locale switcher second.
            LocaleRepository localeRepository = new LocaleRepository(quaneRiaApp, localeSwitcher);
            q0.g.d.w.h.a(localeRepository, "Cannot return null from a non-@Nullable @Provides method");
            return localeRepository;
        }
        throw null;
    }
}
