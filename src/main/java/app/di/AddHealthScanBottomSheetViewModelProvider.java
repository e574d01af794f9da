/*
 * Each get() call builds a new AddHealthScanBottomSheetViewModel as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class AddHealthScanBottomSheetViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public AddHealthScanBottomSheetViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new AddHealthScanBottomSheetViewModel(null);
    }
}
