/*
 * Stateless RxJava error callback that logs each received Throwable through Timber at debug level,
 * shared through INSTANCE.
 */
package app.mycoach.onboarding.physical.listeners;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer<T> implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer<>();

    @Override
    public void accept(Object obj) {
        timber.log.Timber.d((Throwable) obj);
    }
}
