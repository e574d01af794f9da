/*
 * Each get() call builds a new CrashlyticsDataSourceImpl inside the held AppComponent, passing
 * null.
 */
package app.di;

public class CrashlyticsDataSourceImplProvider implements t0.a.a {
    public final AppComponent component;

    public CrashlyticsDataSourceImplProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new CrashlyticsDataSourceImpl(null);
    }
}
