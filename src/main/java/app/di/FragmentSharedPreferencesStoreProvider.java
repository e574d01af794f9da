/*
 * Each get() call builds a new FragmentSharedPreferencesStore as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class FragmentSharedPreferencesStoreProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public FragmentSharedPreferencesStoreProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new FragmentSharedPreferencesStore(null);
    }
}
