/*
 * Each get() call builds a new MyProfileViewModel inside the held AppComponent, passing null.
 */
package app.di;

public class MyProfileViewModelProvider implements t0.a.a {
    public final AppComponent component;

    public MyProfileViewModelProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new MyProfileViewModel(null);
    }
}
