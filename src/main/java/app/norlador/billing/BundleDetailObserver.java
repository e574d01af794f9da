/*
 * Reacts to a (BillingResult, purchase state) pair by opening a dialog on the held
 * BundleDetailFragment, but only when the response code is 0, the Play Billing OK code.
 */
package app.norlador.billing;

import jp.quaneria.ui.norlador.additionalitems.BundleDetailFragment;

import kotlin.Pair;

public final class BundleDetailObserver<T> implements androidx.lifecycle.Observer<T> {
    public final BundleDetailFragment fragment;

    public BundleDetailObserver(BundleDetailFragment bundleDetailFragment) {
        this.fragment = bundleDetailFragment;
    }

    @Override
    public final void onChanged(T t) {
        Pair pair = (Pair) t;
        com.android.billingclient.api.BillingResult billingResult = (com.android.billingclient.api.BillingResult) pair.component1();
        Integer purchaseState = (Integer) pair.component2();
        if (billingResult != null && billingResult.getResponseCode() == 0) {
            // State 2 is Play Billing's pending state and opens the pending dialog; any other
            // state, or a null state, opens the purchase dialog.
            if (purchaseState == null || purchaseState.intValue() != 2) {
                this.fragment.showAdditionalItemsPurchaseDialog(this.fragment);
            } else {
                this.fragment.showProductPendingDialog(this.fragment);
            }
        }
    }
}
