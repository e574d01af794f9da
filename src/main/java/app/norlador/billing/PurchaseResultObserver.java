/*
 * Observes (BillingResult, purchase state) pairs for AdditionalItemsFragment and, when the
 * response code is 0, shows a dialog in its child fragment manager. State 2 shows the pending
 * dialog; any other state, including null, shows the purchase dialog. Each branch reuses a dialog
 * already registered under its tag or creates a new one, then points its listener at the fragment
 * before showing it. A null BillingResult or any other code leaves the screen unchanged.
 */
package app.norlador.billing;

import androidx.fragment.app.Fragment;

import jp.quaneria.ui.norlador.additionalitems.AdditionalItemsFragment;
import jp.quaneria.ui.norlador.additionalitems.AdditionalItemsPurchaseDialogFragment;
import jp.quaneria.ui.mydna.product.ProductPendingDialogFragment;

import kotlin.Pair;

public final class PurchaseResultObserver<T> implements androidx.lifecycle.Observer<T> {
    public final AdditionalItemsFragment fragment;

    public PurchaseResultObserver(AdditionalItemsFragment additionalItemsFragment) {
        this.fragment = additionalItemsFragment;
    }

    @Override
    public final void onChanged(T t) {
        Pair pair = (Pair) t;
        com.android.billingclient.api.BillingResult billingResult = (com.android.billingclient.api.BillingResult) pair.component1();
        Integer purchaseState = (Integer) pair.component2();
        if (billingResult != null && billingResult.getResponseCode() == 0) {
            if (purchaseState == null || purchaseState.intValue() != 2) {
                AdditionalItemsFragment additionalItemsFragment = this.fragment;
                androidx.fragment.app.FragmentManager fragmentManager = additionalItemsFragment.getChildFragmentManager();
                AdditionalItemsPurchaseDialogFragment.Companion companion = AdditionalItemsPurchaseDialogFragment.Companion;
                Fragment existing = fragmentManager.findFragmentByTag(AdditionalItemsPurchaseDialogFragment.Companion.getTAG());
                // A fragment found under the tag but of another type counts as absent, so a new
                // dialog is created instead of a failing cast.
                AdditionalItemsPurchaseDialogFragment additionalItemsPurchaseDialogFragment = (AdditionalItemsPurchaseDialogFragment) (!(existing instanceof AdditionalItemsPurchaseDialogFragment) ? null : existing);
                if (additionalItemsPurchaseDialogFragment == null) {
                    AdditionalItemsPurchaseDialogFragment.Companion companion2 = AdditionalItemsPurchaseDialogFragment.Companion;
                    additionalItemsPurchaseDialogFragment = new AdditionalItemsPurchaseDialogFragment();
                }
                // The listener is set before every show, including on a reused dialog, so the
                // dialog reports to the fragment held by this observer.
                additionalItemsPurchaseDialogFragment.setListener(additionalItemsFragment);
                androidx.fragment.app.FragmentManager fragmentManager2 = additionalItemsFragment.getChildFragmentManager();
                AdditionalItemsPurchaseDialogFragment.Companion companion3 = AdditionalItemsPurchaseDialogFragment.Companion;
                additionalItemsPurchaseDialogFragment.show(fragmentManager2, AdditionalItemsPurchaseDialogFragment.Companion.getTAG());
            } else {
                AdditionalItemsFragment additionalItemsFragment2 = this.fragment;
                androidx.fragment.app.FragmentManager fragmentManager3 = additionalItemsFragment2.getChildFragmentManager();
                ProductPendingDialogFragment.Companion companion4 = ProductPendingDialogFragment.Companion;
                Fragment existing2 = fragmentManager3.findFragmentByTag(ProductPendingDialogFragment.Companion.getTAG());
                ProductPendingDialogFragment productPendingDialogFragment = (ProductPendingDialogFragment) (!(existing2 instanceof ProductPendingDialogFragment) ? null : existing2);
                if (productPendingDialogFragment == null) {
                    ProductPendingDialogFragment.Companion companion5 = ProductPendingDialogFragment.Companion;
                    productPendingDialogFragment = new ProductPendingDialogFragment();
                }
                productPendingDialogFragment.setListener(additionalItemsFragment2);
                androidx.fragment.app.FragmentManager fragmentManager4 = additionalItemsFragment2.getChildFragmentManager();
                ProductPendingDialogFragment.Companion companion6 = ProductPendingDialogFragment.Companion;
                // The pending dialog is shown only if it is not already added, so repeated pending
                // results do not add it twice; a dialog already added just gets its listener
                // updated.
                if (!productPendingDialogFragment.isAdded()) {
                    productPendingDialogFragment.show(fragmentManager4, ProductPendingDialogFragment.Companion.getTAG());
                }
            }
        }
    }
}
