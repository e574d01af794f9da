/*
 * RxJava consumer for a Retrofit response that wraps a BillingResult. On a successful response
 * whose billing response code is 0, it asks the billing repository for the purchase receipt. The
 * receipt goes to PurchaseResultConsumer and errors go to PurchaseReceiptErrorHandler. The new
 * subscription is stored in the view model's disposables.
 */
package app.ui.covid.prevention.args;

import com.android.billingclient.api.BillingResult;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import jp.quaneria.ui.norlador.covid19.Covid19PurchaseViewModel;

import retrofit2.Response;

public final class PurchaseConsumer<T> implements Consumer {
    public final String sku;
    public final BillingViewModel viewModel;

    public PurchaseConsumer(BillingViewModel viewModel, String sku) {
        this.viewModel = viewModel;
        this.sku = sku;
    }

    @Override
    public void accept(Object o) {
        Response response = (Response) o;
        // An unsuccessful HTTP response, or a null body, leads to no further call.
        if (response.isSuccessful()) {
            BillingResult data = (BillingResult) response.body();
            Integer responseCode = data != null ? Integer.valueOf(data.getResponseCode()) : null;
            // Boxing the code into a nullable Integer lets a null body fall through the same check
            // as any code other than 0.
            if (responseCode != null && responseCode.intValue() == 0) {
                BillingViewModel billingViewModel = this.viewModel;
                String requestedSku = this.sku;
                // The view model is cast to Covid19PurchaseViewModel for PurchaseResultConsumer,
                // so this consumer works only when constructed with that subclass; otherwise the
                // cast throws ClassCastException.
                Disposable subscribe = billingViewModel.billingRepository.getPurchaseReceipt().subscribe(new PurchaseResultConsumer((Covid19PurchaseViewModel) billingViewModel, requestedSku), new PurchaseReceiptErrorHandler(billingViewModel));
                billingViewModel.disposables.add(subscribe);
            } else if (responseCode == null || responseCode.intValue() != 7) {
                if (responseCode != null) {
                    responseCode.intValue();
                }
            }
        }
    }
}
