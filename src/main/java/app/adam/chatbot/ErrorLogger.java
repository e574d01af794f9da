/*
 * Logs any throwable it receives through Timber at debug priority; INSTANCE is the one shared
 * handler.
 */
package app.adam.chatbot;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorLogger<T> implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public void accept(Object obj) {
        Timber.d((Throwable) obj);
    }
}
