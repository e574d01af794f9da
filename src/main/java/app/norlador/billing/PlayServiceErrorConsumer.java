package app.norlador.billing;

import app.progress.BaseViewModel;

/**
 * Ends progress before posting the error, then logs a fixed message.
 */
public final class PlayServiceErrorConsumer<T> implements s0.c.y.d {
    public final ItemPurchaseViewModel viewModel;

    @Override // s0.c.y.d
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        this.viewModel.hideProgress();
        BaseViewModel baseViewModel = this.viewModel;
        u0.k.b.g.a((Object) th, "it");
        baseViewModel.postError(th);
        // The log message takes no format arguments.
        Object[] args = new Object[0];
        // The message goes to every registered log tree
        b1.a.a.b[] trees = b1.a.a.b;
        int length = trees.length;
        for (int index = 0; index < length; index++) {
            trees[index].b("Failed to access Google play service.", args);
        }
    }

    public PlayServiceErrorConsumer(ItemPurchaseViewModel itemPurchaseViewModel) {
        this.viewModel = itemPurchaseViewModel;
    }
}
