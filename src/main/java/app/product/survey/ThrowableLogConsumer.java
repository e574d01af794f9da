/*
 * Logs errors from the survey load through Timber; the static instance holds no state, so one
 * object serves all uses.
 */
package app.product.survey;

import io.reactivex.functions.Consumer;

public final class ThrowableLogConsumer<T> implements Consumer<T> {
    public static final ThrowableLogConsumer INSTANCE = new ThrowableLogConsumer<>();

    @Override
    public void accept(Object th) {
        timber.log.Timber.e((Throwable) th);
    }
}
