/*
 * Logs any throwable it receives through Timber at debug priority, through the single shared
 * INSTANCE.
 */
package app.adam.chatbot;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorLoggerAlt<T> implements Consumer {
    public static final ErrorLoggerAlt INSTANCE = new ErrorLoggerAlt();

    @Override
    public void accept(Object obj) {
        Timber.d((Throwable) obj);
    }
}
