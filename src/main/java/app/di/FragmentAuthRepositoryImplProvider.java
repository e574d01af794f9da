/*
 * Each get() call builds a new FragmentAuthRepositoryImpl as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class FragmentAuthRepositoryImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public FragmentAuthRepositoryImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new FragmentAuthRepositoryImpl(null);
    }
}
