/*
 * Logs each received Throwable through Timber at error level; calendar data stays unchanged.
 */
package app.mycoach.calendar;

public final class WeightErrorHandler<T> implements io.reactivex.functions.Consumer {
    public static final WeightErrorHandler INSTANCE = new WeightErrorHandler<>();

    @Override
    public void accept(Object error) {
        timber.log.Timber.e((Throwable) error);
    }
}
