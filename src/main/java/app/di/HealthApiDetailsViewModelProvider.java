/*
 * Each get() call builds a new HealthApiDetailsViewModel as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class HealthApiDetailsViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public HealthApiDetailsViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new HealthApiDetailsViewModel(null);
    }
}
