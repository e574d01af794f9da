package app.norlador.billing;

import app.progress.BaseViewModel;

/**
 * Forwards any error to the view model. Unlike PlayServiceErrorConsumer, it leaves the progress
 * indicator as it is.
 */
public final class ErrorConsumer<T> implements s0.c.y.d {
    public final ItemPurchaseViewModel viewModel;

    @Override // s0.c.y.d
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        BaseViewModel baseViewModel = this.viewModel;
        u0.k.b.g.a((Object) th, "it");
        baseViewModel.postError(th);
    }

    public ErrorConsumer(ItemPurchaseViewModel itemPurchaseViewModel) {
        this.viewModel = itemPurchaseViewModel;
    }
}
