package app.progress;

public final class ProgressShowConsumer<T> implements s0.c.y.d {
    public final ProgressTransformer transformer;

    public ProgressShowConsumer(ProgressTransformer progressTransformer) {
        this.transformer = progressTransformer;
    }

    /**
     * Runs on subscribe and increments the active-request count, so progress shows before any
     * response.
     */
    @Override
    public final void accept(Object obj) {
        s0.c.w.b disposable = (s0.c.w.b) obj;
        this.transformer.viewModel.showProgress();
    }
}
