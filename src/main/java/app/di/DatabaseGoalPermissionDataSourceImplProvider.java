/*
 * Each get() call builds a new DatabaseGoalPermissionDataSourceImpl as an inner instance of the
 * held FragmentComponent, with null as its argument.
 */
package app.di;

public class DatabaseGoalPermissionDataSourceImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public DatabaseGoalPermissionDataSourceImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new DatabaseGoalPermissionDataSourceImpl(null);
    }
}
