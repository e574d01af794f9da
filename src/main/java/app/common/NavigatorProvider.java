package app.common;

public final class NavigatorProvider implements r0.b.b {
    public static final NavigatorProvider INSTANCE = new NavigatorProvider();

    @Override
    public Object get() {
        // Builds a new Navigator on each call; Navigator has no fields, so instances are
        // interchangeable.
        return new Navigator();
    }
}
