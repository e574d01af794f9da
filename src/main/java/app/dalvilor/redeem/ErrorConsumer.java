/*
 * Logs each received object as a Throwable through Timber at error level; non-Throwable input
 * fails at the cast.
 */
package app.dalvilor.redeem;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer {
    public static final ErrorConsumer<Object> instance = new ErrorConsumer<>();

    @Override
    public void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
