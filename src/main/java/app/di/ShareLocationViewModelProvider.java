/*
 * Each get() call builds a new ShareLocationViewModel as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class ShareLocationViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public ShareLocationViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new ShareLocationViewModel(null);
    }
}
