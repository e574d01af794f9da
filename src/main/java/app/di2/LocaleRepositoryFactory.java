/*
 * Constructs a LocaleRepository for injection from the application context and the locale
 * switcher. get() resolves both providers and null-checks the module. It then checks each value
 * with Kotlin intrinsics and passes them to the constructor, context first and switcher second.
 */
package app.di2;

import app.locale.LocaleSwitcher;
import jp.quaneria.QuaneRiaApp;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleRepositoryFactory implements Factory {
    public final Provider<QuaneRiaApp> app;
    public final ApplicationModule applicationModule;
    public final Provider<LocaleSwitcher> localeManager;

    public LocaleRepositoryFactory(ApplicationModule applicationModule, Provider<LocaleSwitcher> localeManager,
            Provider<QuaneRiaApp> app) {
        this.applicationModule = applicationModule;
        this.localeManager = localeManager;
        this.app = app;
    }

    @Override
    public Object get() {
        ApplicationModule applicationModule = this.applicationModule;
        // Both providers are called before the module check, so they run even when get() ends in
        // throw null.
        LocaleSwitcher localeSwitcher = this.localeManager.get();
        QuaneRiaApp quaneRiaApp = this.app.get();
        if (applicationModule != null) {
            Intrinsics.checkParameterIsNotNull(localeSwitcher, "localeManager");
            Intrinsics.checkParameterIsNotNull(quaneRiaApp, "context");
            // Each get() returns a new repository; this class keeps no instance.
            LocaleRepository localeRepository = new LocaleRepository(quaneRiaApp, localeSwitcher);
            Preconditions.checkNotNull(localeRepository, "Cannot return null from a non-@Nullable @Provides method");
            return localeRepository;
        }
        throw null;
    }
}
