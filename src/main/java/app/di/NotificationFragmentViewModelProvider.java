/*
 * Each get() call builds a new NotificationFragmentViewModel as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class NotificationFragmentViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public NotificationFragmentViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new NotificationFragmentViewModel(null);
    }
}
