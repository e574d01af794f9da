/*
 * RxJava error consumer that BillingViewModel.consumePurchase subscribes with. It casts the
 * received object to Throwable and passes it to the view model's postError.
 */
package app.ui.covid.prevention.args;

import io.reactivex.functions.Consumer;

import app.progress.BaseViewModel;

public final class ConsumeErrorHandler<T> implements Consumer {
    public final BillingViewModel handler;

    public ConsumeErrorHandler(BillingViewModel handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        BaseViewModel baseViewModel = this.handler;
        baseViewModel.postError(it);
    }
}
