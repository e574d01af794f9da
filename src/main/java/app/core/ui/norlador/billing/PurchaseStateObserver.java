/*
 * Reacts to purchase updates by showing a dialog on the item-for-sale fragment. Each value is cast
 * to a Pair of a BillingResult and an Integer purchase state. Only a response code of 0,
 * BillingResponseCode.OK, leads to a dialog.
 */
package app.core.ui.norlador.billing;

import jp.quaneria.ui.norlador.additionalitems.ItemForSaleFragment;

import kotlin.Pair;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingResult;

public final class PurchaseStateObserver<T> implements Observer<T> {
    public final ItemForSaleFragment fragment;

    public PurchaseStateObserver(ItemForSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // The unchecked cast means a value of any other type throws ClassCastException here.
        Pair pair = (Pair) value;
        BillingResult billingResult = (BillingResult) pair.component1();
        Integer purchaseState = (Integer) pair.component2();
        // A null or non-OK result shows nothing at all.
        if (billingResult != null && billingResult.getResponseCode() == 0) {
            // State 2 opens the pending dialog. Any other state, including null, opens the
            // purchase dialog.
            if (purchaseState != null && purchaseState == 2) {
                this.fragment.showPendingDialog();
            } else {
                this.fragment.showPurchaseDialog();
            }
        }

    }
}
