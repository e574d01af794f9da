package app.norlador;

import jp.quaneria.ui.norlador.NorlaDorViewModel;

/**
 * プログレス開始コンシューマ.
 */
public final class ProgressStartConsumer<T> implements s0.c.y.d<s0.c.w.b> {

    public final NorlaDorViewModel viewModel;

    public ProgressStartConsumer(NorlaDorViewModel norlaDorViewModel) {
        this.viewModel = norlaDorViewModel;
    }

    /**
     * The disposable is ignored; each call shows the progress once.
     */
    @Override
    public void accept(s0.c.w.b disposable) {
        this.viewModel.showProgress();
    }
}
