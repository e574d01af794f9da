/*
 * Each get() call builds a new ConnectViewModel as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class ConnectViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public ConnectViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new ConnectViewModel(null);
    }
}
