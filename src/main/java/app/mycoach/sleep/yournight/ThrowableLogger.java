/*
 * Stateless RxJava error consumer that logs each received Throwable through Timber. The shared
 * INSTANCE lets every subscription reuse one object.
 */
package app.mycoach.sleep.yournight;

import io.reactivex.functions.Consumer;

public final class ThrowableLogger<T> implements Consumer {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
    }

    @Override
    public final void accept(Object o) {
        // log the error
        timber.log.Timber.e((Throwable) o);
    }
}
