/*
 * Each get() call builds a new GoalDbDataSourceImpl inside the held AppComponent, passing null.
 */
package app.di;

public class GoalDbDataSourceImplProvider implements t0.a.a {
    public final AppComponent component;

    public GoalDbDataSourceImplProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new GoalDbDataSourceImpl(null);
    }
}
