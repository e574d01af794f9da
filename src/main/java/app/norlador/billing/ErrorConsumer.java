/*
 * Forwards each Throwable from an RxJava stream to the held ItemPurchaseViewModel through
 * postError, so the view model's error handling sees the failure; nothing else is done with it.
 */
package app.norlador.billing;

import app.progress.BaseViewModel;

public final class ErrorConsumer<T> implements io.reactivex.functions.Consumer<T> {
    public final ItemPurchaseViewModel viewModel;

    @Override // io.reactivex.functions.Consumer
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        BaseViewModel baseViewModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) th, "it");
        baseViewModel.postError(th);
    }

    public ErrorConsumer(ItemPurchaseViewModel itemPurchaseViewModel) {
        this.viewModel = itemPurchaseViewModel;
    }
}
