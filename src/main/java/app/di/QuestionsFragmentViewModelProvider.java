/*
 * Each get() call builds a new QuestionsFragmentViewModel as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class QuestionsFragmentViewModelProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public QuestionsFragmentViewModelProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new QuestionsFragmentViewModel(null);
    }
}
