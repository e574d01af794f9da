/*
 * Each get() call builds a new MyListViewModel as an inner instance of the held FragmentComponent,
 * passing null.
 */
package app.di;

public class MyListViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public MyListViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new MyListViewModel(null);
    }
}
