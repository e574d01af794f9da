/*
 * Each get() call builds a new MyListRepositoryImpl inside the held AppComponent, passing null.
 */
package app.di;

public class MyListRepositoryImplProvider implements t0.a.a {
    public final AppComponent component;

    public MyListRepositoryImplProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new MyListRepositoryImpl(null);
    }
}
