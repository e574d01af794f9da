/*
 * Each get() call builds a new WalkthroughRepositoryImpl inside the held AppComponent, passing
 * null.
 */
package app.di;

public class WalkthroughRepositoryImplProvider implements t0.a.a {
    public final AppComponent component;

    public WalkthroughRepositoryImplProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new WalkthroughRepositoryImpl(null);
    }
}
