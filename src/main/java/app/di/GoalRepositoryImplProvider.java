/*
 * Each get() call builds a new GoalRepositoryImpl inside the held AppComponent, passing null.
 */
package app.di;

public class GoalRepositoryImplProvider implements t0.a.a {
    public final AppComponent component;

    public GoalRepositoryImplProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new GoalRepositoryImpl(null);
    }
}
