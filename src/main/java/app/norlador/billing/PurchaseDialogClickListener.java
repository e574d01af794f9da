/*
 * Click handler for a view inside the additional-items purchase dialog. It fetches the dialog's
 * PurchaseListener and calls its onClose with the dialog itself.
 */
package app.norlador.billing;

import android.view.View;

import jp.quaneria.ui.norlador.additionalitems.AdditionalItemsPurchaseDialogFragment;
import jp.quaneria.ui.mydna.product.ProductPurchaseDialogFragment;

public final class PurchaseDialogClickListener implements View.OnClickListener {
    public final AdditionalItemsPurchaseDialogFragment dialog;

    public PurchaseDialogClickListener(AdditionalItemsPurchaseDialogFragment additionalItemsPurchaseDialogFragment) {
        this.dialog = additionalItemsPurchaseDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The dialog is read through its ProductPurchaseDialogFragment base type, so the listener
        // is the one set on that base.
        ProductPurchaseDialogFragment purchaseDialog = this.dialog;
        ProductPurchaseDialogFragment.PurchaseListener purchaseListener = purchaseDialog.getListener();
        // If no listener is set, the click does nothing.
        if (purchaseListener != null) {
            purchaseListener.onClose(purchaseDialog);
        }
    }
}
