/*
 * Each get() call builds a new NorlaDorViewModel as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class NorlaDorViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public NorlaDorViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new NorlaDorViewModel(null);
    }
}
