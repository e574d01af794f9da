/*
 * Click handler that reports a purchase request from a GenerationsPurchaseDialogFragment to that
 * dialog's PurchaseListener. When no listener is set, the click does nothing.
 */
package app.ui.norlador.purchase;

import android.view.View;

import jp.quaneria.ui.mydna.product.GenerationsPurchaseDialogFragment;
import jp.quaneria.ui.mydna.product.ProductPurchaseDialogFragment;

public final class GenerationsPurchaseClickListener implements View.OnClickListener {
   public final GenerationsPurchaseDialogFragment fragment;

   @Override
   public final void onClick(View view) {
      // The assignment compiles only because GenerationsPurchaseDialogFragment is a
      // ProductPurchaseDialogFragment, so it shares the same listener slot.
      ProductPurchaseDialogFragment dialog = this.fragment;
      ProductPurchaseDialogFragment.PurchaseListener listener = dialog.getListener();
      if (listener != null) {
         listener.onPurchase(dialog);
      }
   }

   public GenerationsPurchaseClickListener(GenerationsPurchaseDialogFragment fragment) {
      this.fragment = fragment;
   }
}
