/*
 * Logs each received error through Timber at error level after casting it to Throwable.
 */
package app.myweight.dashboard;

public final class ThrowableLogger<T> implements io.reactivex.functions.Consumer {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger<>();

    @Override
    public void accept(Object it) {
        timber.log.Timber.e((Throwable) it);
    }
}
