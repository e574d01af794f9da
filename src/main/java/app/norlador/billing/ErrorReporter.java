package app.norlador.billing;

import app.progress.BaseViewModel;

/**
 * Posts any error to the view model. Progress is left unchanged.
 */
public final class ErrorReporter<T> implements s0.c.y.d {
    public final ItemPurchaseViewModel viewModel;

    @Override // s0.c.y.d
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        BaseViewModel baseViewModel = this.viewModel;
        u0.k.b.g.a((Object) th, "it");
        baseViewModel.postError(th);
    }

    public ErrorReporter(ItemPurchaseViewModel itemPurchaseViewModel) {
        this.viewModel = itemPurchaseViewModel;
    }
}
