/*
 * Each get() call builds a new NotificationPermissionDataSourceImpl as an inner instance of the
 * held FragmentComponent, with null as its argument.
 */
package app.di;

public class NotificationPermissionDataSourceImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public NotificationPermissionDataSourceImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new NotificationPermissionDataSourceImpl(null);
    }
}
