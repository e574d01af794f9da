package app.myweight.dashboard;

/**
 * Stateless, so one shared INSTANCE is enough. Anything that is not a Throwable fails on the cast.
 */
public final class ThrowableLogger<T> implements s0.c.y.d {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger<>();

    @Override
    public void accept(Object it) {
        b1.a.a.b((Throwable) it);
    }
}
