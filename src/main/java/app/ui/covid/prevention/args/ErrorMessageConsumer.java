/*
 * RxJava error consumer that passes only the Throwable's message to the view model's onError;
 * getMessage may return null, and the exception object itself is dropped.
 */
package app.ui.covid.prevention.args;

import io.reactivex.functions.Consumer;

public final class ErrorMessageConsumer<T> implements Consumer {
    public final BillingViewModel viewModel;

    public ErrorMessageConsumer(BillingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        this.viewModel.onError(it.getMessage());
    }
}
