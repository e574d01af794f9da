/*
 * Each get() call builds a new GoalDetailViewModel as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class GoalDetailViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public GoalDetailViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new GoalDetailViewModel(null);
    }
}
