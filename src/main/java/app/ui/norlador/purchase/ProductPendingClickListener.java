/*
 * Click handler that tells the pending dialog's PurchaseListener to run onPending, passing the
 * dialog itself. When no listener has been set, the click is ignored.
 */
package app.ui.norlador.purchase;

import android.view.View;

import jp.quaneria.ui.mydna.product.ProductPendingDialogFragment;
import jp.quaneria.ui.mydna.product.ProductPurchaseDialogFragment;

public final class ProductPendingClickListener implements View.OnClickListener {
   public final ProductPendingDialogFragment fragment;

   @Override
   public final void onClick(View view) {
      ProductPurchaseDialogFragment dialog = this.fragment;
      ProductPurchaseDialogFragment.PurchaseListener listener = dialog.getListener();
      if (listener != null) {
         listener.onPending(dialog);
      }
   }

   public ProductPendingClickListener(ProductPendingDialogFragment fragment) {
      this.fragment = fragment;
   }
}
