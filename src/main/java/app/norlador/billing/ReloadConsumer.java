/*
 * Subscription hook for an RxJava stream: on receiving the stream's Disposable it shows the held
 * view model's progress indicator. The Disposable itself is not kept.
 */
package app.norlador.billing;

public final class ReloadConsumer<T> implements io.reactivex.functions.Consumer<T> {
    public final ItemPurchaseViewModel viewModel;

    @Override // io.reactivex.functions.Consumer
    public void accept(Object o) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        this.viewModel.showProgress();
    }

    public ReloadConsumer(ItemPurchaseViewModel itemPurchaseViewModel) {
        this.viewModel = itemPurchaseViewModel;
    }
}
