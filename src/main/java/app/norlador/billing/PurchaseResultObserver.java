package app.norlador.billing;

import androidx.fragment.app.Fragment;

import jp.quaneria.ui.norlador.additionalitems.AdditionalItemsFragment;
import jp.quaneria.ui.norlador.additionalitems.AdditionalItemsPurchaseDialogFragment;
import jp.quaneria.ui.norlador.product.ProductPendingDialogFragment;

import kotlin.Pair;

/**
 * Reacts only when the billing result is non-null and its a equals 0. Other results are ignored.
 */
public final class PurchaseResultObserver<T> implements o0.r.u<T> {
    public final AdditionalItemsFragment fragment;

    public PurchaseResultObserver(AdditionalItemsFragment additionalItemsFragment) {
        this.fragment = additionalItemsFragment;
    }

    @Override // o0.r.u
    public final void a(T t) {
        Pair pair = (Pair) t;
        q0.b.a.a.f billingResult = (q0.b.a.a.f) pair.component1();
        Integer purchaseState = (Integer) pair.component2();
        if (billingResult != null && billingResult.a == 0) {
            // A null state counts as non-pending and shows the purchase dialog. Only 2 shows the
            // pending dialog.
            if (purchaseState == null || purchaseState.intValue() != 2) {
                AdditionalItemsFragment additionalItemsFragment = this.fragment;
                o0.n.d.q_2 fragmentManager = additionalItemsFragment.l();
                AdditionalItemsPurchaseDialogFragment companion = AdditionalItemsPurchaseDialogFragment.Companion;
                // A dialog already registered under the tag is reused, so repeated results do not
                // stack new instances.
                Fragment existing = fragmentManager.b(AdditionalItemsPurchaseDialogFragment.getFragmentTag());
                AdditionalItemsPurchaseDialogFragment additionalItemsPurchaseDialogFragment = (AdditionalItemsPurchaseDialogFragment) (!(existing instanceof AdditionalItemsPurchaseDialogFragment) ? null : existing);
                if (additionalItemsPurchaseDialogFragment == null) {
                    AdditionalItemsPurchaseDialogFragment companion2 = AdditionalItemsPurchaseDialogFragment.Companion;
                    additionalItemsPurchaseDialogFragment = new AdditionalItemsPurchaseDialogFragment();
                }
                // The listener is set on every show, so a reused dialog calls back into the
                // current fragment.
                additionalItemsPurchaseDialogFragment.listener = additionalItemsFragment;
                o0.n.d.q_2 fragmentManager2 = additionalItemsFragment.l();
                AdditionalItemsPurchaseDialogFragment companion3 = AdditionalItemsPurchaseDialogFragment.Companion;
                additionalItemsPurchaseDialogFragment.b(fragmentManager2, AdditionalItemsPurchaseDialogFragment.getFragmentTag());
            } else {
                AdditionalItemsFragment additionalItemsFragment2 = this.fragment;
                o0.n.d.q_2 fragmentManager3 = additionalItemsFragment2.l();
                ProductPendingDialogFragment companion4 = ProductPendingDialogFragment.Companion;
                Fragment existing2 = fragmentManager3.b(ProductPendingDialogFragment.getFragmentTag());
                // Same reuse-by-tag rule as the purchase dialog.
                ProductPendingDialogFragment productPendingDialogFragment = (ProductPendingDialogFragment) (!(existing2 instanceof ProductPendingDialogFragment) ? null : existing2);
                if (productPendingDialogFragment == null) {
                    ProductPendingDialogFragment companion5 = ProductPendingDialogFragment.Companion;
                    productPendingDialogFragment = new ProductPendingDialogFragment();
                }
                productPendingDialogFragment.listener = additionalItemsFragment2;
                o0.n.d.q_2 fragmentManager4 = additionalItemsFragment2.l();
                ProductPendingDialogFragment companion6 = ProductPendingDialogFragment.Companion;
                productPendingDialogFragment.b(fragmentManager4, ProductPendingDialogFragment.getFragmentTag());
            }
        }
    }
}
