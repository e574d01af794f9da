/*
 * Logs each error from the analysis result request through Timber, reusing one stateless static
 * instance.
 */
package app.norlador.analysisresult;

import io.reactivex.functions.Consumer;

public final class AnalysisResultErrorConsumer<T> implements Consumer {
    public static final AnalysisResultErrorConsumer INSTANCE = new AnalysisResultErrorConsumer<>();

    @Override
    public void accept(Object th) {
        timber.log.Timber.e((Throwable) th);
    }
}
