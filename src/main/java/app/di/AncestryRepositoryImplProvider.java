/*
 * Each get() call builds a new AncestryRepositoryImpl as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class AncestryRepositoryImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public AncestryRepositoryImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new AncestryRepositoryImpl(null);
    }
}
