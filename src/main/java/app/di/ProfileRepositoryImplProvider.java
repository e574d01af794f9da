/*
 * Each get() call builds a new ProfileRepositoryImpl as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class ProfileRepositoryImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public ProfileRepositoryImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new ProfileRepositoryImpl(null);
    }
}
