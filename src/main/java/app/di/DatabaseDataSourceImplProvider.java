/*
 * Each get() call builds a new DatabaseDataSourceImpl as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class DatabaseDataSourceImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public DatabaseDataSourceImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new DatabaseDataSourceImpl(null);
    }
}
