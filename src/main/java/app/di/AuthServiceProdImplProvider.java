/*
 * Each get() call builds a new AuthServiceProdImpl inside the held AppComponent, passing null.
 */
package app.di;

public class AuthServiceProdImplProvider implements t0.a.a {
    public final AppComponent component;

    public AuthServiceProdImplProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new AuthServiceProdImpl(null);
    }
}
