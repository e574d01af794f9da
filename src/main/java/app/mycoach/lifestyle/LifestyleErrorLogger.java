/*
 * Reactive error callback that logs each received Throwable at debug level through Timber, using
 * one shared instance.
 */
package app.mycoach.lifestyle;

import timber.log.Timber;

public final class LifestyleErrorLogger implements io.reactivex.functions.Consumer<Object> {
	public static final LifestyleErrorLogger INSTANCE = new LifestyleErrorLogger();

    @Override
    public void accept(Object o) {
        Timber.d((Throwable) o);
    }
}
