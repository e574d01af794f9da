/*
 * RxJava error consumer that casts the incoming object to Throwable and hands it to the
 * BillingViewModel's postError.
 */
package app.ui.covid.prevention.args;

import io.reactivex.functions.Consumer;

import app.progress.BaseViewModel;

public final class ErrorHandler<T> implements Consumer {
    public final BillingViewModel handler;

    public ErrorHandler(BillingViewModel handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        BaseViewModel baseViewModel = this.handler;
        baseViewModel.postError(it);
    }
}
