package app.norlador;

/**
 * Google Playアクセス失敗コンシューマ.
 */
public final class GooglePlayErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final GooglePlayErrorConsumer INSTANCE = new GooglePlayErrorConsumer();

    /**
     * The throwable itself is dropped; only a fixed message is passed to Timber.w.
     */
    @Override
    public void accept(Throwable th) {
        timber.log.Timber.w("Access Google play failure!");
    }
}
