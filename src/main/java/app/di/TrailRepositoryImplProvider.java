/*
 * Each get() call builds a new TrailRepositoryImpl as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class TrailRepositoryImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public TrailRepositoryImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new TrailRepositoryImpl(null);
    }
}
