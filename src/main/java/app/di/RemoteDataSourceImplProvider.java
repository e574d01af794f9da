/*
 * Each get() call builds a new RemoteDataSourceImpl as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class RemoteDataSourceImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public RemoteDataSourceImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new RemoteDataSourceImpl(null);
    }
}
