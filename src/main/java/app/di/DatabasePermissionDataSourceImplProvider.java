/*
 * Each get() call builds a new DatabasePermissionDataSourceImpl as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class DatabasePermissionDataSourceImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public DatabasePermissionDataSourceImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new DatabasePermissionDataSourceImpl(null);
    }
}
