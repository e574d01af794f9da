/*
 * Each get() call builds a new GoalTargetsRepositoryImpl inside the held AppComponent, passing
 * null.
 */
package app.di;

public class GoalTargetsRepositoryImplProvider implements t0.a.a {
    public final AppComponent component;

    public GoalTargetsRepositoryImplProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new GoalTargetsRepositoryImpl(null);
    }
}
