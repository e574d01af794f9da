/*
 * RxJava error handler that casts each received value to Throwable and passes it to postError on
 * the held ItemPurchaseViewModel; a value of any other type makes the cast throw.
 */
package app.norlador.billing;

import app.progress.BaseViewModel;

public final class ErrorReporter<T> implements io.reactivex.functions.Consumer<T> {
    public final ItemPurchaseViewModel viewModel;

    @Override // io.reactivex.functions.Consumer
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        BaseViewModel baseViewModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) th, "it");
        baseViewModel.postError(th);
    }

    public ErrorReporter(ItemPurchaseViewModel itemPurchaseViewModel) {
        this.viewModel = itemPurchaseViewModel;
    }
}
