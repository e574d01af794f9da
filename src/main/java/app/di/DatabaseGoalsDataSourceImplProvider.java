/*
 * Each get() call builds a new DatabaseGoalsDataSourceImpl as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class DatabaseGoalsDataSourceImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public DatabaseGoalsDataSourceImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new DatabaseGoalsDataSourceImpl(null);
    }
}
