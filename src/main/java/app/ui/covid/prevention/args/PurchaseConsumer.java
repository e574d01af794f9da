package app.ui.covid.prevention.args;

/**
 * Handles the purchase-flow response for one requested sku.
 */
public final class PurchaseConsumer<T> implements s0.c.y.d {
    public final String sku;
    public final BillingViewModel viewModel;

    public PurchaseConsumer(BillingViewModel viewModel, String sku) {
        this.viewModel = viewModel;
        this.sku = sku;
    }

    @Override
    public void accept(Object o) {
        a1.x response = (a1.x) o;
        if (response.a()) {
            q0.b.a.a.f data = (q0.b.a.a.f) response.b;
            Integer responseCode = data != null ? Integer.valueOf(data.a) : null;
            // Only response code 0 starts the receipt fetch. A null body or any other code, 7
            // included, changes no state.
            if (responseCode != null && responseCode.intValue() == 0) {
                BillingViewModel billingViewModel = this.viewModel;
                String requestedSku = this.sku;
                // The receipt result and its error go to separate consumers, and the requested sku
                // is carried along to the result side.
                s0.c.w.b subscribe = billingViewModel.billingRepository.getPurchaseReceipt().a(new PurchaseResultConsumer(billingViewModel, requestedSku), new PurchaseReceiptErrorHandler(billingViewModel));
                // Kept in the view model's disposables so the subscription is tied to the view
                // model.
                billingViewModel.disposables.c(subscribe);
            } else if (responseCode == null || responseCode.intValue() != 7) {
                if (responseCode != null) {
                    responseCode.intValue();
                }
            }
        }
    }
}
