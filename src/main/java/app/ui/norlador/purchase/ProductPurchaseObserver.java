/*
 * Opens the purchase dialog or the pending dialog for ProductPurchaseFragment in response to
 * (BillingResult, Integer) pairs. ProductPurchaseReceiptConsumer posts pairs of this shape with
 * state 2 into purchaseError, and ProductPurchaseResultConsumer posts its own pairs with state 1.
 * For the dialog path, the product code in the fragment's args picks either a
 * GenerationsPurchaseDialogFragment or a ProductPurchaseDialogFragment. Both paths reuse a dialog
 * already registered under its tag, set the host fragment as the dialog's listener, and show it
 * only if it is not already added.
 */
package app.ui.norlador.purchase;

import androidx.fragment.app.Fragment;

import jp.quaneria.ui.mydna.product.GenerationsPurchaseDialogFragment;
import jp.quaneria.ui.mydna.product.ProductPurchaseDialogFragment;
import jp.quaneria.ui.norlador.product.ProductPurchaseFragment;

import kotlin.Pair;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to a (result, state) pair. Nothing happens unless result is non-null with response code 0.
 * State 2 shows the pending dialog; any other state opens a purchase dialog.
 */
public final class ProductPurchaseObserver<T> implements Observer<T> {
   public final ProductPurchaseFragment fragment;

   @Override
   public final void onChanged(T value) {
      Pair pair = (Pair)value;
      com.android.billingclient.api.BillingResult result = (com.android.billingclient.api.BillingResult)pair.component1();
      Integer state = (Integer)pair.component2();
      if (result != null && result.getResponseCode() == 0) {
         // A null state or state 1 falls through to the dialog branch; for example, (code 0, 1)
         // opens a purchase dialog.
         if (state != null && state.intValue() == 2) {
            ProductPurchaseFragment.Companion.showPendingDialog(this.fragment);
         } else {
            ProductPurchaseFragment host;
            String productCode;
            ProductPurchaseDialogFragment productDialog;
            Fragment found;
            // areEqual is null-safe, so a null product code takes the else branch, where building
            // a new dialog would then fail the non-null check.
            if (Intrinsics.areEqual((Object)this.fragment.getArgs().data.getProductCode(), (Object)"Generations")) {
               host = this.fragment;
               FragmentManager manager = host.getParentFragmentManager();
               GenerationsPurchaseDialogFragment.Companion companion = GenerationsPurchaseDialogFragment.Companion;
               String tag = GenerationsPurchaseDialogFragment.Companion.getTAG();
               GenerationsPurchaseDialogFragment.Companion companionAgain = GenerationsPurchaseDialogFragment.Companion;
               // The lookup uses the same parent manager and tag that show uses below, so a dialog
               // shown earlier by this code is found and reused instead of being stacked a second
               // time.
               found = manager.findFragmentByTag(tag);
               // A fragment of a different type registered under this tag is treated as if no
               // dialog were present.
               if (!(found instanceof GenerationsPurchaseDialogFragment)) {
                  found = null;
               }

               GenerationsPurchaseDialogFragment generationsDialog = (GenerationsPurchaseDialogFragment)found;
               if (generationsDialog == null) {
                  GenerationsPurchaseDialogFragment.Companion companionForNew = GenerationsPurchaseDialogFragment.Companion;
                  generationsDialog = new GenerationsPurchaseDialogFragment();
               }

               // The listener is set on reused dialogs as well as new ones, so clicks always reach
               // the current host fragment.
               generationsDialog.setListener(host);
               FragmentManager showManager = host.getParentFragmentManager();
               companion = GenerationsPurchaseDialogFragment.Companion;
               tag = GenerationsPurchaseDialogFragment.Companion.getTAG();
               companionAgain = GenerationsPurchaseDialogFragment.Companion;
               // Skipping show for a dialog that is already added avoids adding the same fragment
               // to the manager twice.
               if (!generationsDialog.isAdded()) {
                  generationsDialog.show(showManager, tag);
               }
            } else {
               productDialog = null;
               host = this.fragment;
               FragmentManager manager = host.getParentFragmentManager();
               ProductPurchaseDialogFragment.Companion companion = ProductPurchaseDialogFragment.Companion;
               String tag = ProductPurchaseDialogFragment.Companion.getTAG();
               ProductPurchaseDialogFragment.Companion companionAgain = ProductPurchaseDialogFragment.Companion;
               found = manager.findFragmentByTag(tag);
               if (!(found instanceof ProductPurchaseDialogFragment)) {
                  // productDialog is still null at this point, so a wrong-typed fragment is
                  // discarded here too.
                  found = productDialog;
               }

               productDialog = (ProductPurchaseDialogFragment)found;
               if (productDialog == null) {
                  ProductPurchaseDialogFragment.Companion companionForNew = ProductPurchaseDialogFragment.Companion;
                  // The product code is read from the args only when a new dialog must be built,
                  // because it is passed to the dialog's constructor.
                  productCode = host.getArgs().data.getProductCode();
                  Intrinsics.checkParameterIsNotNull(productCode, "productCode");
                  productDialog = new ProductPurchaseDialogFragment(productCode);
               }

               productDialog.setListener(host);
               FragmentManager showManager = host.getParentFragmentManager();
               ProductPurchaseDialogFragment.Companion showCompanion = ProductPurchaseDialogFragment.Companion;
               String showTag = ProductPurchaseDialogFragment.Companion.getTAG();
               ProductPurchaseDialogFragment.Companion showCompanionAgain = ProductPurchaseDialogFragment.Companion;
               // As in the Generations branch, show runs only when the dialog is not attached yet.
               if (!productDialog.isAdded()) {
                  productDialog.show(showManager, showTag);
               }
            }
         }
      }

   }

   public ProductPurchaseObserver(ProductPurchaseFragment fragment) {
      this.fragment = fragment;
   }
}
