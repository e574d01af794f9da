/*
 * Each get() call builds a new GoalEntryFragmentViewModel as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class GoalEntryFragmentViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public GoalEntryFragmentViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new GoalEntryFragmentViewModel(null);
    }
}
