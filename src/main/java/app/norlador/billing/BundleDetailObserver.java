package app.norlador.billing;

import jp.quaneria.ui.norlador.additionalitems.BundleDetailFragment;

import kotlin.Pair;

/**
 * Same rules as PurchaseResultObserver: ignored unless a is 0, and only state 2 leads to the
 * pending dialog.
 */
public final class BundleDetailObserver<T> implements o0.r.u<T> {
    public final BundleDetailFragment fragment;

    public BundleDetailObserver(BundleDetailFragment bundleDetailFragment) {
        this.fragment = bundleDetailFragment;
    }

    @Override // o0.r.u
    public final void a(T t) {
        Pair pair = (Pair) t;
        q0.b.a.a.f billingResult = (q0.b.a.a.f) pair.component1();
        Integer purchaseState = (Integer) pair.component2();
        if (billingResult != null && billingResult.a == 0) {
            if (purchaseState == null || purchaseState.intValue() != 2) {
                BundleDetailFragment.showAdditionalItemsPurchaseDialog(this.fragment);
            } else {
                BundleDetailFragment.showProductPendingDialog(this.fragment);
            }
        }
    }
}
