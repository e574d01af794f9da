package app.mycoach.lifestyle;

import b1.a.Timber;

/**
 * Stateless, so one shared INSTANCE serves every subscription.
 */
public final class LifestyleErrorLogger<T> implements s0.c.y.d {
	public static final LifestyleErrorLogger INSTANCE = new LifestyleErrorLogger<>();

    @Override
    public void accept(Object o) {
        Timber.a((Throwable) o);
    }
}
