/*
 * Each get() call builds a new WalkthroughDataSourceImpl as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class WalkthroughDataSourceImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public WalkthroughDataSourceImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new WalkthroughDataSourceImpl(null);
    }
}
