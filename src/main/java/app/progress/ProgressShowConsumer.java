/*
 * Runs when the Single is subscribed and calls showProgress on the transformer's view model,
 * pairing with HideProgressAction.
 */
package app.progress;

public final class ProgressShowConsumer<T> implements io.reactivex.functions.Consumer {
    public final ProgressTransformer transformer;

    public ProgressShowConsumer(ProgressTransformer progressTransformer) {
        this.transformer = progressTransformer;
    }

    @Override
    public final void accept(Object obj) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        this.transformer.viewModel.showProgress();
    }
}
