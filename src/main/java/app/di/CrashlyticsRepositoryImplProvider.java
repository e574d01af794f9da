/*
 * Each get() call builds a new CrashlyticsRepositoryImpl inside the held AppComponent, passing
 * null.
 */
package app.di;

public class CrashlyticsRepositoryImplProvider implements t0.a.a {
    public final AppComponent component;

    public CrashlyticsRepositoryImplProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new CrashlyticsRepositoryImpl(null);
    }
}
