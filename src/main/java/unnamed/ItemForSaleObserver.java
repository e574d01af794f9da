/*
 * Observes the item-for-sale detail fragment by mode. Mode 0 receives the detail text: it hides
 * the progress bar with 8 (View.GONE) and puts the text into the detail label. Mode 1 receives a
 * Pair of a BillingResult and an Integer and opens one of two dialogs, but only when the response
 * code is 0, which is the billing OK code.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.TextView;

import jp.quaneria.ui.norlador.additionalitems.ItemForSaleDetailFragment;

import app.binding.ViewIds;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ItemForSaleObserver<T> implements androidx.lifecycle.Observer<T> {
    public final int mode;
    public final Object fragment;

    public ItemForSaleObserver(int i, Object obj) {
        this.mode = i;
        this.fragment = obj;
    }

    @Override
    public final void onChanged(T data) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                // Trace: an OK result with integer 2 clears this flag and opens the purchase
                // dialog. An OK result with any other integer, or null, keeps it at 1 and opens
                // the pending dialog. A null or non-OK result opens neither.
                int showPending = 1;
                Pair pair = (Pair) data;
                com.android.billingclient.api.BillingResult result = (com.android.billingclient.api.BillingResult) pair.component1();
                Integer num = (Integer) pair.component2();
                if (result != null && result.getResponseCode() == 0) {
                    if (num != null && num.intValue() == 2) {
                        showPending = 0;
                    }
                    if (showPending != 0) {
                        ((ItemForSaleDetailFragment) this.fragment).showPendingDialog();
                    } else {
                        ((ItemForSaleDetailFragment) this.fragment).showPurchaseDialog();
                    }
                }
            } else {
                // Any mode other than 0 and 1 throws a NullPointerException.
                throw null;
            }
        } else {
            String str = (String) data;
            ProgressBar progressBar = (ProgressBar) ((ItemForSaleDetailFragment) this.fragment).requireView().findViewById(ViewIds.progress_bar);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress_bar");
            progressBar.setVisibility(8);
            TextView textView = (TextView) ((ItemForSaleDetailFragment) this.fragment).requireView().findViewById(ViewIds.label_item_detail);
            Intrinsics.checkExpressionValueIsNotNull(textView, "label_item_detail");
            textView.setText(str);
        }
    }
}
