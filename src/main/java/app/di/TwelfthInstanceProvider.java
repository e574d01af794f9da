package app.di;

// Hands out a new subcomponent of the fragment component on every call.
public class TwelfthInstanceProvider implements t0.a.a {

    /**
     * Final and set once; every subcomponent handed out shares this outer fragment component.
     */
    public final AppComponent.FragmentComponent component;

    public TwelfthInstanceProvider(
            final AppComponent.FragmentComponent component
    ) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new TwelfthSubcomponent(null);
    }
}
