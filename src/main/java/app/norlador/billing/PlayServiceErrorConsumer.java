/*
 * Error handler for a Google Play service call: it hides the progress indicator, posts the
 * Throwable to the held view model's error stream, and logs a fixed message.
 */
package app.norlador.billing;

import app.progress.BaseViewModel;

public final class PlayServiceErrorConsumer<T> implements io.reactivex.functions.Consumer<T> {
    public final ItemPurchaseViewModel viewModel;

    @Override // io.reactivex.functions.Consumer
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        this.viewModel.hideProgress();
        BaseViewModel baseViewModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) th, "it");
        baseViewModel.postError(th);
        Object[] args = new Object[0];
        // The message goes to every registered log tree
        java.util.List<timber.log.Timber.Tree> trees = timber.log.Timber.forest();
        int length = trees.size();
        // The fixed message, with an empty argument array, goes to each tree from Timber.forest();
        // the Throwable itself is not written to the log here.
        for (int index = 0; index < length; index++) {
            trees.get(index).e("Failed to access Google play service.", args);
        }
    }

    public PlayServiceErrorConsumer(ItemPurchaseViewModel itemPurchaseViewModel) {
        this.viewModel = itemPurchaseViewModel;
    }
}
