/*
 * Wraps a Single of retrofit responses so the view model's streams follow the request. Subscribing
 * raises the progress counter, ResponseConsumer checks a success, ErrorConsumer records and posts
 * an error, and the end lowers the counter again.
 */
package app.progress;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnError;

public final class ProgressTransformer<Upstream, Downstream> implements SingleTransformer {
    public final BaseViewModel viewModel;

    public ProgressTransformer(BaseViewModel baseViewModel) {
        this.viewModel = baseViewModel;
    }

    // Shows progress on subscribe, handles the response and errors, and hides progress when done.
    @Override
    public SingleSource apply(Single single) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(single, "it");
        // ResponseConsumer casts each item to Response, so any other item type fails inside
        // doOnSuccess and reaches the error path.
        Single withResponseHandling = single.doOnSubscribe(new ProgressShowConsumer(this)).doOnSuccess(new ResponseConsumer(this));
        ErrorConsumer errorConsumer = new ErrorConsumer<>(this);
        ObjectHelper.requireNonNull(errorConsumer, "onError is null");
        SingleDoOnError withErrorHandling = new SingleDoOnError<>(withResponseHandling, errorConsumer);
        HideProgressAction hideProgressAction = new HideProgressAction(this);
        ObjectHelper.requireNonNull(hideProgressAction, "onFinally is null");
        // doFinally is outermost, so hideProgress runs after an error has been posted, and also on
        // disposal, matching the one showProgress from subscribe.
        return new SingleDoFinally<>(withErrorHandling, hideProgressAction);
    }
}
