package app.norlador;

/**
 * 例外をログ出力するコンシューマ.
 */
public final class ThrowableLogOnlyConsumer<T> implements s0.c.y.d<Throwable> {
    public static final ThrowableLogOnlyConsumer INSTANCE = new ThrowableLogOnlyConsumer();

    /**
     * Stateless, so the one INSTANCE is shared; the throwable is handed on and not rethrown.
     */
    @Override
    public void accept(Throwable th) {
        b1.a.a.b(th);
    }
}
