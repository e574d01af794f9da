/*
 * Each get() call builds a new MoreRemoteDataSourceImpl as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class MoreRemoteDataSourceImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public MoreRemoteDataSourceImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new MoreRemoteDataSourceImpl(null);
    }
}
