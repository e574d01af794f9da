/*
 * A single shared Rx error consumer that logs each received Throwable at error level through
 * Timber.
 */
package app.mycoach.nutrition;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogConsumer<T> implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public void accept(Object th) {
        Timber.e((Throwable) th);
    }
}
