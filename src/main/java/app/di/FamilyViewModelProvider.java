/*
 * Each get() call builds a new FamilyViewModel as an inner instance of the held FragmentComponent,
 * passing null.
 */
package app.di;

public class FamilyViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public FamilyViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new FamilyViewModel(null);
    }
}
