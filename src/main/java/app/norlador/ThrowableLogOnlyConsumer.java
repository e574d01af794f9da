/*
 * Logs each Throwable at error level through Timber and does nothing else, the same behavior as
 * ThrowableLogConsumer.
 */
package app.norlador;

/**
 * 例外をログ出力するコンシューマ.
 */
public final class ThrowableLogOnlyConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final ThrowableLogOnlyConsumer INSTANCE = new ThrowableLogOnlyConsumer();

    @Override
    public void accept(Throwable th) {
        timber.log.Timber.e(th);
    }
}
