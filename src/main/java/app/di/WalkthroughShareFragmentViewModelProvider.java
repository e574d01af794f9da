/*
 * Each get() call builds a new WalkthroughShareFragmentViewModel as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class WalkthroughShareFragmentViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public WalkthroughShareFragmentViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new WalkthroughShareFragmentViewModel(null);
    }
}
