/*
 * Each get() call builds a new ProfileRemoteDataSourceImpl as an inner instance of the held
 * AppComponent, passing null.
 */
package app.di;

public class ProfileRemoteDataSourceImplProvider implements t0.a.a {
    public final AppComponent component;

    public ProfileRemoteDataSourceImplProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new ProfileRemoteDataSourceImpl(null);
    }
}
