/*
 * Each get() call builds a new BodyMetricsLocalDataSourceImpl as an inner instance of the held
 * AppComponent, passing null.
 */
package app.di;

public class BodyMetricsLocalDataSourceImplProvider implements t0.a.a {
    public final AppComponent component;

    public BodyMetricsLocalDataSourceImplProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new BodyMetricsLocalDataSourceImpl(null);
    }
}
