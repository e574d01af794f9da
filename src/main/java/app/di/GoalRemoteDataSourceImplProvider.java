/*
 * Each get() call builds a new GoalRemoteDataSourceImpl as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class GoalRemoteDataSourceImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public GoalRemoteDataSourceImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new GoalRemoteDataSourceImpl(null);
    }
}
