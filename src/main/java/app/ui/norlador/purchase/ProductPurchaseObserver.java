package app.ui.norlador.purchase;

import androidx.fragment.app.Fragment;

import jp.quaneria.ui.norlador.product.GenerationsPurchaseDialogFragment;
import jp.quaneria.ui.norlador.product.ProductPurchaseDialogFragment;
import jp.quaneria.ui.norlador.product.ProductPurchaseFragment;

import kotlin.Pair;

import o0.n.d.q_2;
import o0.r.Observer;

import u0.Lazy;
import u0.k.b.Intrinsics;

/**
 * Reacts to a (result, state) pair. Nothing happens unless result is non-null with a equal to 0.
 * State 2 shows the pending dialog; any other state opens a purchase dialog.
 */
public final class ProductPurchaseObserver<T> implements Observer<T> {
   public final ProductPurchaseFragment fragment;

   @Override
   public final void onChanged(T value) {
      Pair pair = (Pair)value;
      q0.b.a.a.f result = (q0.b.a.a.f)pair.component1();
      Integer state = (Integer)pair.component2();
      if (result != null && result.a == 0) {
         if (state != null && state.intValue() == 2) {
            ProductPurchaseFragment.showPendingDialog(this.fragment);
         } else {
            ProductPurchaseFragment host;
            String productCode;
            ProductPurchaseDialogFragment productDialog;
            Fragment found;
            // Product code "Generations" gets its own dialog class. Every other code uses
            // ProductPurchaseDialogFragment built from that code.
            if (Intrinsics.a((Object)this.fragment.getArgs().data.getProductCode(), (Object)"Generations")) {
               host = this.fragment;
               q_2 manager = host.l();
               GenerationsPurchaseDialogFragment companion = GenerationsPurchaseDialogFragment.Companion;
               Lazy tag = GenerationsPurchaseDialogFragment.tag$delegate;
               GenerationsPurchaseDialogFragment companionAgain = GenerationsPurchaseDialogFragment.Companion;
               // Looks up by the class's tag value first and only creates a dialog when the lookup
               // yields no instance of the expected type.
               found = manager.b((String)tag.getValue());
               if (!(found instanceof GenerationsPurchaseDialogFragment)) {
                  found = null;
               }

               GenerationsPurchaseDialogFragment generationsDialog = (GenerationsPurchaseDialogFragment)found;
               if (generationsDialog == null) {
                  GenerationsPurchaseDialogFragment companionForNew = GenerationsPurchaseDialogFragment.Companion;
                  generationsDialog = new GenerationsPurchaseDialogFragment();
               }

               // The listener is set on reused and new dialogs alike, so the click listeners reach
               // this host fragment.
               generationsDialog.listener = host;
               q_2 showManager = host.l();
               companion = GenerationsPurchaseDialogFragment.Companion;
               tag = GenerationsPurchaseDialogFragment.tag$delegate;
               companionAgain = GenerationsPurchaseDialogFragment.Companion;
               generationsDialog.b(showManager, (String)tag.getValue());
            } else {
               productDialog = null;
               host = this.fragment;
               q_2 manager = host.l();
               ProductPurchaseDialogFragment companion = ProductPurchaseDialogFragment.Companion;
               Lazy tag = ProductPurchaseDialogFragment.tag$delegate;
               ProductPurchaseDialogFragment companionAgain = ProductPurchaseDialogFragment.Companion;
               found = manager.b((String)tag.getValue());
               if (!(found instanceof ProductPurchaseDialogFragment)) {
                  found = productDialog;
               }

               productDialog = (ProductPurchaseDialogFragment)found;
               if (productDialog == null) {
                  ProductPurchaseDialogFragment companionForNew = ProductPurchaseDialogFragment.Companion;
                  // The product code is read only when a new dialog must be built. A reused dialog
                  // is not given the current code.
                  productCode = host.getArgs().data.getProductCode();
                  Intrinsics.d(productCode, "productCode");
                  productDialog = new ProductPurchaseDialogFragment(productCode);
               }

               productDialog.listener = host;
               q_2 showManager = host.l();
               ProductPurchaseDialogFragment showCompanion = ProductPurchaseDialogFragment.Companion;
               Lazy showTag = ProductPurchaseDialogFragment.tag$delegate;
               ProductPurchaseDialogFragment showCompanionAgain = ProductPurchaseDialogFragment.Companion;
               productDialog.b(showManager, (String)showTag.getValue());
            }
         }
      }

   }

   public ProductPurchaseObserver(ProductPurchaseFragment fragment) {
      this.fragment = fragment;
   }
}
