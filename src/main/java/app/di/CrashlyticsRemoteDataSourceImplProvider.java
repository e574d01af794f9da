/*
 * Each get() call builds a new CrashlyticsRemoteDataSourceImpl as an inner instance of the held
 * AppComponent, passing null.
 */
package app.di;

public class CrashlyticsRemoteDataSourceImplProvider implements t0.a.a {
    public final AppComponent component;

    public CrashlyticsRemoteDataSourceImplProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new CrashlyticsRemoteDataSourceImpl(null);
    }
}
