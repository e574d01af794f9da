/*
 * Each get() call builds a new FileStoreFragmentViewModel as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class FileStoreFragmentViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public FileStoreFragmentViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new FileStoreFragmentViewModel(null);
    }
}
