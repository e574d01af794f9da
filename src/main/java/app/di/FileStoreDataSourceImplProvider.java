/*
 * Each get() call builds a new FileStoreDataSourceImpl as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class FileStoreDataSourceImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public FileStoreDataSourceImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new FileStoreDataSourceImpl(null);
    }
}
