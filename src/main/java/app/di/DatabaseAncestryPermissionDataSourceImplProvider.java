/*
 * Each get() call builds a new DatabaseAncestryPermissionDataSourceImpl as an inner instance of
 * the held FragmentComponent, with null as its argument.
 */
package app.di;

public class DatabaseAncestryPermissionDataSourceImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public DatabaseAncestryPermissionDataSourceImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new DatabaseAncestryPermissionDataSourceImpl(null);
    }
}
