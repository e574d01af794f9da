package app.mycoach.physical;

import b1.a.Timber;

/**
 * Stateless, so one shared INSTANCE serves every subscription.
 */
public final class PhysicalErrorLogger<T> implements s0.c.y.d {
	public static final PhysicalErrorLogger INSTANCE = new PhysicalErrorLogger<>();

	@Override
	public void accept(Object o) {
		Timber.a((Throwable) o);
	}
}
