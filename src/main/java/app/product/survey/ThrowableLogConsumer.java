package app.product.survey;

import s0.c.y.Consumer;

/**
 * One shared stateless instance. Anything passed in must be a Throwable, or the cast throws.
 */
public final class ThrowableLogConsumer<T> implements Consumer {
    public static final ThrowableLogConsumer INSTANCE = new ThrowableLogConsumer<>();

    @Override
    public void accept(Object th) {
        b1.a.a.b((Throwable) th);
    }
}
