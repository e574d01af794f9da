/*
 * Each get() call builds a new FragmentWalkthroughRepositoryImpl as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class FragmentWalkthroughRepositoryImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public FragmentWalkthroughRepositoryImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new FragmentWalkthroughRepositoryImpl(null);
    }
}
