/*
 * Each get() call builds a new SharedGoalsLocalDataSourceImpl as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class SharedGoalsLocalDataSourceImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public SharedGoalsLocalDataSourceImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new SharedGoalsLocalDataSourceImpl(null);
    }
}
