/*
 * Reactive error callback that logs each received Throwable at debug level through Timber, using
 * one shared instance.
 */
package app.mycoach.physical;

import timber.log.Timber;

public final class PhysicalErrorLogger implements io.reactivex.functions.Consumer<Object> {
	public static final PhysicalErrorLogger INSTANCE = new PhysicalErrorLogger();

	@Override
	public void accept(Object o) {
		Timber.d((Throwable) o);
	}
}
