/*
 * Subscription callback that only calls showProgress on the view model; the Disposable it receives
 * is neither kept nor disposed.
 */
package app.norlador;

import jp.quaneria.ui.norlador.NorlaDorViewModel;

/**
 * プログレス開始コンシューマ.
 */
public final class ProgressStartConsumer<T> implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {

    public final NorlaDorViewModel viewModel;

    public ProgressStartConsumer(NorlaDorViewModel norlaDorViewModel) {
        this.viewModel = norlaDorViewModel;
    }

    @Override
    public void accept(io.reactivex.disposables.Disposable disposable) {
        this.viewModel.showProgress();
    }
}
