/*
 * Each get() call builds a new SettingsViewModel as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class SettingsViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public SettingsViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new SettingsViewModel(null);
    }
}
