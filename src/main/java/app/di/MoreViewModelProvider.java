/*
 * Each get() call builds a new MoreViewModel as an inner instance of the held FragmentComponent,
 * passing null.
 */
package app.di;

public class MoreViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public MoreViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new MoreViewModel(null);
    }
}
