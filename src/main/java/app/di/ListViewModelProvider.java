/*
 * Each get() call builds a new ListViewModel as an inner instance of the held FragmentComponent,
 * passing null.
 */
package app.di;

public class ListViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public ListViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new ListViewModel(null);
    }
}
