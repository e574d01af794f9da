package app.mycoach.sleep;

import b1.a.Timber;

/**
 * Stateless, so one shared INSTANCE serves as the error handler in loadSleeps.
 */
public final class SleepErrorLogger<T> implements s0.c.y.d {
	public static final SleepErrorLogger INSTANCE = new SleepErrorLogger<>();

    @Override
    public void accept(Object o) {
        Timber.b((Throwable) o);
    }
}
