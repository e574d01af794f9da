/*
 * Receives each error Throwable and logs it through Timber at error level, nothing more.
 */
package app.mycoach.calendar;

public final class NutritionErrorHandler<T> implements io.reactivex.functions.Consumer {
    public static final NutritionErrorHandler INSTANCE = new NutritionErrorHandler<>();

    @Override
    public void accept(Object error) {
        timber.log.Timber.e((Throwable) error);
    }
}
