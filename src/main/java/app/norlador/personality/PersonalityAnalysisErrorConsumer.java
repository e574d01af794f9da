package app.norlador.personality;

import s0.c.y.Consumer;

/**
 * One shared stateless instance. The argument must be a Throwable, or the cast throws.
 */
public final class PersonalityAnalysisErrorConsumer<T> implements Consumer {
    public static final PersonalityAnalysisErrorConsumer INSTANCE = new PersonalityAnalysisErrorConsumer<>();

    @Override
    public void accept(Object th) {
        b1.a.a.b((Throwable) th);
    }
}
