/*
 * Click handler on a ProductPurchaseDialogFragment that calls its listener's onClose, not
 * onPurchase, passing the dialog. A missing listener makes the click a no-op.
 */
package app.ui.norlador.purchase;

import android.view.View;

import jp.quaneria.ui.mydna.product.ProductPurchaseDialogFragment;

public final class ProductPurchaseClickListener implements View.OnClickListener {
   public final ProductPurchaseDialogFragment fragment;

   @Override
   public final void onClick(View view) {
      ProductPurchaseDialogFragment dialog = this.fragment;
      ProductPurchaseDialogFragment.PurchaseListener listener = dialog.getListener();
      if (listener != null) {
         listener.onClose(dialog);
      }
   }

   public ProductPurchaseClickListener(ProductPurchaseDialogFragment fragment) {
      this.fragment = fragment;
   }
}
