/*
 * Each get() call builds a new BodyMetricsLocalStoreViewModel as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class BodyMetricsLocalStoreViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public BodyMetricsLocalStoreViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new BodyMetricsLocalStoreViewModel(null);
    }
}
