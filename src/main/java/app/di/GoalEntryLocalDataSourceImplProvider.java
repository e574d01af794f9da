/*
 * Each get() call builds a new GoalEntryLocalDataSourceImpl as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class GoalEntryLocalDataSourceImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public GoalEntryLocalDataSourceImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new GoalEntryLocalDataSourceImpl(null);
    }
}
