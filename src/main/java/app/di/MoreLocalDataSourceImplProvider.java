/*
 * Each get() call builds a new MoreLocalDataSourceImpl inside the held AppComponent, passing null.
 */
package app.di;

public class MoreLocalDataSourceImplProvider implements t0.a.a {
    public final AppComponent component;

    public MoreLocalDataSourceImplProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new MoreLocalDataSourceImpl(null);
    }
}
