package app.mycoach.nutrition;

import s0.c.y.d;

public final class ErrorLogConsumer<T> implements d {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    /**
     * Only logs the throwable. The error does not reach the view model.
     */
    @Override
    public void accept(Object th) {
        b1.a.a.b((Throwable) th);
    }
}
