/*
 * Each get() call builds a new GoalViewModel as an inner instance of the held FragmentComponent,
 * passing null.
 */
package app.di;

public class GoalViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public GoalViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new GoalViewModel(null);
    }
}
