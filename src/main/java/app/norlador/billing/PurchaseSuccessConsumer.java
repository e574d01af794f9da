/*
 * On a successful Retrofit response, posts the body paired with state 1 to the view model's
 * purchaseResult, so observers take their non-pending branch. An unsuccessful response posts
 * nothing.
 */
package app.norlador.billing;

import kotlin.Pair;

public final class PurchaseSuccessConsumer<T> implements io.reactivex.functions.Consumer<T> {
    public final ItemPurchaseViewModel viewModel;

    @Override // io.reactivex.functions.Consumer
    public void accept(Object o) {
        retrofit2.Response apiResponse = (retrofit2.Response) o;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(apiResponse, "it");
        if (apiResponse.isSuccessful()) {
            this.viewModel.getPurchaseResult().setValue(new Pair(apiResponse.body(), Integer.valueOf(1)));
        }
    }

    public PurchaseSuccessConsumer(ItemPurchaseViewModel itemPurchaseViewModel) {
        this.viewModel = itemPurchaseViewModel;
    }
}
