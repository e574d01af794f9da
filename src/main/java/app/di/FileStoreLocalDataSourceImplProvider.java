/*
 * Each get() call builds a new FileStoreLocalDataSourceImpl as an inner instance of the held
 * AppComponent, passing null.
 */
package app.di;

public class FileStoreLocalDataSourceImplProvider implements t0.a.a {
    public final AppComponent component;

    public FileStoreLocalDataSourceImplProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new FileStoreLocalDataSourceImpl(null);
    }
}
