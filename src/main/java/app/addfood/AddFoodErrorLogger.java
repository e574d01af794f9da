/*
 * Logs each error it receives through Timber at error level, casting it to Throwable first.
 */
package app.addfood;

public final class AddFoodErrorLogger<T> implements io.reactivex.functions.Consumer {
    public static final AddFoodErrorLogger INSTANCE = new AddFoodErrorLogger<>();

    @Override
    public void accept(Object it) {
        timber.log.Timber.e((Throwable) it);
    }
}
