/*
 * RxJava error callback that first hides the view model's progress and then forwards the Throwable
 * to postError.
 */
package app.norlador;

import app.progress.BaseViewModel;

import jp.quaneria.ui.norlador.NorlaDorViewModel;

public final class ErrorRefreshConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {

    public final NorlaDorViewModel viewModel;

    public ErrorRefreshConsumer(NorlaDorViewModel norlaDorViewModel) {
        this.viewModel = norlaDorViewModel;
    }

    @Override
    public void accept(Throwable th) {
        // Progress is hidden before the null check, so it is cleared even when th is null and the
        // check throws.
        this.viewModel.hideProgress();
        BaseViewModel baseViewModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) th, "it");
        baseViewModel.postError(th);
    }
}
