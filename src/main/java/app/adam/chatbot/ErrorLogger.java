package app.adam.chatbot;

import io.reactivex.functions.Consumer;

public final class ErrorLogger<T> implements Consumer {
    /**
     * Stateless, so one shared instance serves every caller; arguments must be Throwables.
     */
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public void accept(Object obj) {
        b1.a.a.a((Throwable) obj);
    }
}
