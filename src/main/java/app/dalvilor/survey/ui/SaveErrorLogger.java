/*
 * Consumer for RxJava errors that logs each throwable through Timber, reached through one shared
 * INSTANCE.
 */
package app.dalvilor.survey.ui;

import io.reactivex.functions.Consumer;

public final class SaveErrorLogger<T> implements Consumer<T> {
    public static final SaveErrorLogger INSTANCE = new SaveErrorLogger<>();

    @Override
    public final void accept(T realType) {
        timber.log.Timber.e((Throwable) realType);
    }
}
