/*
 * RxJava consumer that logs each received throwable through Timber at error level, with a static
 * INSTANCE for reuse.
 */
package app.norlador.kitlist;

import io.reactivex.functions.Consumer;

public final class ErrorLogObserver<T> implements Consumer {

    public static final ErrorLogObserver INSTANCE = new ErrorLogObserver<>();

    @Override
    public void accept(Object o) {
        timber.log.Timber.e((Throwable) o);
    }

}
