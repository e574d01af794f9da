/*
 * Each get() call builds a new PoliciesRepositoryImpl as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class PoliciesRepositoryImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public PoliciesRepositoryImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new PoliciesRepositoryImpl(null);
    }
}
