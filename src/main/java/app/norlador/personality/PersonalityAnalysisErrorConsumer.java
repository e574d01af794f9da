/*
 * Logs each throwable from the personality analysis request through Timber, using one shared
 * stateless instance rather than one per subscription.
 */
package app.norlador.personality;

import io.reactivex.functions.Consumer;

public final class PersonalityAnalysisErrorConsumer<T> implements Consumer {
    public static final PersonalityAnalysisErrorConsumer INSTANCE = new PersonalityAnalysisErrorConsumer<>();

    @Override
    public void accept(Object th) {
        timber.log.Timber.e((Throwable) th);
    }
}
