/*
 * Each get() call builds a new AddHealthScanBottomSheetRepositoryImpl as an inner instance of the
 * held AppComponent, passing null.
 */
package app.di;

public class AddHealthScanBottomSheetRepositoryImplProvider implements t0.a.a {
    public final AppComponent component;

    public AddHealthScanBottomSheetRepositoryImplProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return this.component.new AddHealthScanBottomSheetRepositoryImpl(null);
    }
}
