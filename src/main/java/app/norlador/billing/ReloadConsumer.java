package app.norlador.billing;

/**
 * The incoming disposable is ignored. Receiving it only triggers the progress indicator.
 */
public final class ReloadConsumer<T> implements s0.c.y.d {
    public final ItemPurchaseViewModel viewModel;

    @Override // s0.c.y.d
    public void accept(Object o) {
        s0.c.w.b disposable = (s0.c.w.b) o;
        this.viewModel.showProgress();
    }

    public ReloadConsumer(ItemPurchaseViewModel itemPurchaseViewModel) {
        this.viewModel = itemPurchaseViewModel;
    }
}
