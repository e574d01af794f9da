package app.norlador;

/**
 * Google Playアクセス失敗コンシューマ.
 */
public final class GooglePlayErrorConsumer<T> implements s0.c.y.d<Throwable> {
    public static final GooglePlayErrorConsumer INSTANCE = new GooglePlayErrorConsumer();

    /**
     * The throwable itself is dropped; only a fixed message is passed to b1.a.a.c.
     */
    @Override
    public void accept(Throwable th) {
        b1.a.a.c("Access Google play failure!");
    }
}
