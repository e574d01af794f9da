package app.norlador.billing;

import kotlin.Pair;

public final class PurchaseSuccessConsumer<T> implements s0.c.y.d {
    public final ItemPurchaseViewModel viewModel;

    @Override // s0.c.y.d
    public void accept(Object o) {
        a1.x apiResponse = (a1.x) o;
        u0.k.b.g.a(apiResponse, "it");
        if (apiResponse.a()) {
            this.viewModel.purchaseResult.b(new Pair(apiResponse.b, Integer.valueOf(1)));
        }
    }

    public PurchaseSuccessConsumer(ItemPurchaseViewModel itemPurchaseViewModel) {
        this.viewModel = itemPurchaseViewModel;
    }
}
