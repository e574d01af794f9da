/*
 * Action that calls hideProgress on the transformer's view model. ProgressTransformer runs it when
 * the Single ends, whether by success, by error or by disposal.
 */
package app.progress;

public final class HideProgressAction implements io.reactivex.functions.Action {
    public final ProgressTransformer transformer;

    public HideProgressAction(ProgressTransformer progressTransformer) {
        this.transformer = progressTransformer;
    }

    @Override
    public final void run() {
        this.transformer.viewModel.hideProgress();
    }
}
