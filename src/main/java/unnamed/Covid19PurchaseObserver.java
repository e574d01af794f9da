/*
 * Reacts to the purchase screen's billing data, and kind chooses which stream this instance
 * handles. Kind 1 takes SkuDetails and binds the price and buy action on the fragment. Kind 0
 * takes a pair of a billing result and a purchase state and opens a dialog when the result is
 * successful. Any other kind throws a NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import jp.quaneria.ui.norlador.covid19.Covid19PurchaseFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

public final class Covid19PurchaseObserver<T> implements Observer<T> {
    public final int kind;
    public final Object target;
    public Covid19PurchaseObserver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onChanged(T value) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            SkuDetails details = (SkuDetails)value;
            Covid19PurchaseFragment fragment = (Covid19PurchaseFragment)target;
            Intrinsics.checkExpressionValueIsNotNull(details, "it");
            fragment.bindPriceAndBuy(details);
        } else {
            Pair pair = (Pair)value;
            // component1 is the BillingResult and component2 is the purchase state, which may be
            // null.
            BillingResult result = (BillingResult)pair.component1();
            Integer state = (Integer)pair.component2();
            // Only response code 0, the billing library's OK, opens a dialog. A null result or any
            // other code does nothing.
            if (result != null && result.getResponseCode() == 0) {
                // A state of 2 shows the pending dialog. A null state or any other value, for
                // example 1, shows the additional-items dialog.
                if (state == null || state != 2) {
                    ((Covid19PurchaseFragment)target).showAdditionalItemsDialog();
                } else {
                    ((Covid19PurchaseFragment)target).showPendingDialog();
                }
            }
        }
    }
}
