package app.progress;

public final class ErrorConsumer<T> implements s0.c.y.d {
    public final ProgressTransformer transformer;

    public ErrorConsumer(ProgressTransformer progressTransformer) {
        this.transformer = progressTransformer;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // Each error is reported through q0.g.d.l.d first, then posted to the view model's error
        // stream.
        q0.g.d.l.d.a().a(th);
        BaseViewModel baseViewModel = this.transformer.viewModel;
        u0.k.b.g.a((Object) th, "throwable");
        baseViewModel.postError(th);
    }
}
