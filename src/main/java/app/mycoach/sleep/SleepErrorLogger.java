/*
 * Reactive error callback that logs each received Throwable at error level through Timber, using
 * one shared instance.
 */
package app.mycoach.sleep;

import timber.log.Timber;

public final class SleepErrorLogger<T> implements io.reactivex.functions.Consumer {
	public static final SleepErrorLogger INSTANCE = new SleepErrorLogger<>();

    @Override
    public void accept(Object o) {
        Timber.e((Throwable) o);
    }
}
