/*
 * Each get() call builds a new WalkthroughRemoteDataSourceImpl as an inner instance of the held
 * AppComponent, passing null.
 */
package app.di;

public class WalkthroughRemoteDataSourceImplProvider implements t0.a.a {
    public final AppComponent component;

    public WalkthroughRemoteDataSourceImplProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new WalkthroughRemoteDataSourceImpl(null);
    }
}
