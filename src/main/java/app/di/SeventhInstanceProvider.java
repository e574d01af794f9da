package app.di;

// Hands out a new subcomponent of the app component on every call.
public class SeventhInstanceProvider implements t0.a.a {

    public final AppComponent component;

    public SeventhInstanceProvider(
            final AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Needs a non-null component; a null outer instance throws NullPointerException here.
        return component.new SeventhSubcomponent(null);
    }
}
