/*
 * Each get() call builds a new AnalyticsDataSourceImpl inside the held AppComponent, passing null.
 */
package app.di;

public class AnalyticsDataSourceImplProvider implements t0.a.a {
    public final AppComponent component;

    public AnalyticsDataSourceImplProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new AnalyticsDataSourceImpl(null);
    }
}
