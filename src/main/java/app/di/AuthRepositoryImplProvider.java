/*
 * Each get() call builds a new AuthRepositoryImpl inside the held AppComponent, passing null.
 */
package app.di;

public class AuthRepositoryImplProvider implements t0.a.a {
    public final AppComponent component;

    public AuthRepositoryImplProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new AuthRepositoryImpl(null);
    }
}
