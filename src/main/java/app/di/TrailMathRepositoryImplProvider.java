/*
 * Each get() call builds a new TrailMathRepositoryImpl as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class TrailMathRepositoryImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public TrailMathRepositoryImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new TrailMathRepositoryImpl(null);
    }
}
