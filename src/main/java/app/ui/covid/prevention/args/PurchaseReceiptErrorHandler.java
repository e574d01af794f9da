/*
 * RxJava error consumer for the purchase-receipt request started by PurchaseConsumer; it casts the
 * incoming object to Throwable and forwards it to the view model's postError.
 */
package app.ui.covid.prevention.args;

import io.reactivex.functions.Consumer;

import app.progress.BaseViewModel;

public final class PurchaseReceiptErrorHandler<T> implements Consumer {
    public final BillingViewModel handler;

    public PurchaseReceiptErrorHandler(BillingViewModel handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        BaseViewModel baseViewModel = this.handler;
        baseViewModel.postError(it);
    }
}
