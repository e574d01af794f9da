package app.norlador;

import app.progress.BaseViewModel;

import jp.quaneria.ui.norlador.NorlaDorViewModel;

public final class ErrorConsumer<T> implements s0.c.y.d<Throwable> {

    public final NorlaDorViewModel viewModel;

    public ErrorConsumer(NorlaDorViewModel norlaDorViewModel) {
        this.viewModel = norlaDorViewModel;
    }

    /**
     * Unlike ErrorRefreshConsumer, this does not call hideProgress itself before handing the error
     * on.
     */
    @Override
    public void accept(Throwable th) {
        BaseViewModel baseViewModel = this.viewModel;
        u0.k.b.g.a((Object) th, "it");
        baseViewModel.handleError(th);
    }
}
