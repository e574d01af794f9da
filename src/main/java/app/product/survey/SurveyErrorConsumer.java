/*
 * Logs throwables from the answer submission through Timber, using a single stateless static
 * instance.
 */
package app.product.survey;

import io.reactivex.functions.Consumer;

public final class SurveyErrorConsumer<T> implements Consumer<T> {
    public static final SurveyErrorConsumer INSTANCE = new SurveyErrorConsumer<>();

    @Override
    public void accept(Object th) {
        timber.log.Timber.e((Throwable) th);
    }
}
