/*
 * Logs any throwable it receives through Timber at error priority, not debug; INSTANCE is the
 * shared handler.
 */
package app.adam.chatbot;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class WarningLogger<T> implements Consumer {
    public static final WarningLogger INSTANCE = new WarningLogger();

    @Override
    public void accept(Object obj) {
        Timber.e((Throwable) obj);
    }
}
