package app.core.ui.norlador.billing;

import jp.quaneria.ui.norlador.additionalitems.ItemForSaleFragment;

import kotlin.Pair;

import o0.r.u;

import q0.b.a.a.f;

public final class PurchaseStateObserver<T> implements u {
    public final ItemForSaleFragment fragment;

    public PurchaseStateObserver(ItemForSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object value) {
        Pair pair = (Pair) value;
        f billingResult = (f) pair.component1();
        Integer purchaseState = (Integer) pair.component2();
        // Nothing is shown when billingResult is null or its a field is nonzero. A purchaseState
        // of 2 shows the pending dialog; any other state, including null, shows the purchase
        // dialog.
        if (billingResult != null && billingResult.a == 0) {
            if (purchaseState != null && purchaseState == 2) {
                ItemForSaleFragment.showPendingDialog(this.fragment);
            } else {
                ItemForSaleFragment.showPurchaseDialog(this.fragment);
            }
        }

    }
}
