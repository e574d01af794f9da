/*
 * Each get() call builds a new HealthApiViewModel as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class HealthApiViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public HealthApiViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new HealthApiViewModel(null);
    }
}
