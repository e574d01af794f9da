/*
 * Each get() call builds a new TrailLogsViewModel as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class TrailLogsViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public TrailLogsViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new TrailLogsViewModel(null);
    }
}
