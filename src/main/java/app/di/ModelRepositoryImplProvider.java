/*
 * Each get() call builds a new ModelRepositoryImpl as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class ModelRepositoryImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public ModelRepositoryImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new ModelRepositoryImpl(null);
    }
}
