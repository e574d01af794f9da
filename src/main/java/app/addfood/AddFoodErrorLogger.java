package app.addfood;

/**
 * Stateless, so one shared INSTANCE is enough. Anything that is not a Throwable fails on the cast.
 */
public final class AddFoodErrorLogger<T> implements s0.c.y.d {
    public static final AddFoodErrorLogger INSTANCE = new AddFoodErrorLogger<>();

    @Override
    public void accept(Object it) {
        b1.a.a.b((Throwable) it);
    }
}
