/*
 * Each get() call builds a new WeatherDataSourceImpl as an inner instance of the held
 * FragmentComponent, passing null.
 */
package app.di;

public class WeatherDataSourceImplProvider implements t0.a.a {
    public final AppComponent.FragmentComponent component;

    public WeatherDataSourceImplProvider(AppComponent.FragmentComponent fragmentComponent) {
        this.component = fragmentComponent;
    }

    @Override
    public Object get() {
        return this.component.new WeatherDataSourceImpl(null);
    }
}
