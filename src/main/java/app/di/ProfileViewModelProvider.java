/*
 * Each get() call builds a new ProfileViewModel as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class ProfileViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public ProfileViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new ProfileViewModel(null);
    }
}
