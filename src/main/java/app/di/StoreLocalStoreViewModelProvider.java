/*
 * Each get() call builds a new StoreLocalStoreViewModel as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class StoreLocalStoreViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public StoreLocalStoreViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new StoreLocalStoreViewModel(null);
    }
}
