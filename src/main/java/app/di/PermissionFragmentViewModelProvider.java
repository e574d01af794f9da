/*
 * Each get() call builds a new PermissionFragmentViewModel as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class PermissionFragmentViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public PermissionFragmentViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new PermissionFragmentViewModel(null);
    }
}
