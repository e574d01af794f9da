/*
 * RxJava error callback that forwards each Throwable to the view model's postError; unlike
 * ErrorRefreshConsumer, it does not call hideProgress.
 */
package app.norlador;

import app.progress.BaseViewModel;

import jp.quaneria.ui.norlador.NorlaDorViewModel;

public final class ErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {

    public final NorlaDorViewModel viewModel;

    public ErrorConsumer(NorlaDorViewModel norlaDorViewModel) {
        this.viewModel = norlaDorViewModel;
    }

    @Override
    public void accept(Throwable th) {
        BaseViewModel baseViewModel = this.viewModel;
        // A null throwable fails this check before postError runs.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) th, "it");
        baseViewModel.postError(th);
    }
}
