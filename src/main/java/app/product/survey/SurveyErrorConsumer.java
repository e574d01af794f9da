package app.product.survey;

import s0.c.y.Consumer;

/**
 * One shared stateless instance. A non-Throwable argument makes the cast throw.
 */
public final class SurveyErrorConsumer<T> implements Consumer {
    public static final SurveyErrorConsumer INSTANCE = new SurveyErrorConsumer<>();

    @Override
    public void accept(Object th) {
        b1.a.a.b((Throwable) th);
    }
}
