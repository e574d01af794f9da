/*
 * Error callback that logs each Throwable at error level through Timber; the shared INSTANCE holds
 * no state.
 */
package app.norlador;

/**
 * 例外をログ出力するコンシューマ.
 */
public final class ThrowableLogConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final ThrowableLogConsumer INSTANCE = new ThrowableLogConsumer();

    @Override
    public void accept(Throwable th) {
        timber.log.Timber.e(th);
    }
}
