package app.dalvilor.redeem;

import b1.a.a;

import s0.c.y.d;

/**
 * One shared, stateless instance. Every value is cast to Throwable, so a non-Throwable fails with
 * ClassCastException.
 */
public final class ErrorConsumer<T> implements d {
    public static final ErrorConsumer<Object> instance = new ErrorConsumer<>();

    @Override
    public void accept(Object obj) {
        a.b((Throwable) obj);
    }
}
