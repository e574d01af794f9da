/*
 * Each get() call builds a new ModelPermissionDataSourceImpl as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class ModelPermissionDataSourceImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public ModelPermissionDataSourceImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new ModelPermissionDataSourceImpl(null);
    }
}
