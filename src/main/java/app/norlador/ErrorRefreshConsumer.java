package app.norlador;

import app.progress.BaseViewModel;

import jp.quaneria.ui.norlador.NorlaDorViewModel;

public final class ErrorRefreshConsumer<T> implements s0.c.y.d<Throwable> {

    public final NorlaDorViewModel viewModel;

    public ErrorRefreshConsumer(NorlaDorViewModel norlaDorViewModel) {
        this.viewModel = norlaDorViewModel;
    }

    /**
     * Hides progress before handling the error, so an indicator shown by showProgress is hidden on
     * failure too.
     */
    @Override
    public void accept(Throwable th) {
        this.viewModel.hideProgress();
        BaseViewModel baseViewModel = this.viewModel;
        u0.k.b.g.a((Object) th, "it");
        baseViewModel.handleError(th);
    }
}
