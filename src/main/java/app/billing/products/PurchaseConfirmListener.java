package app.billing.products;

import jp.quaneria.ui.billing.dialog.ConfirmDialogFragment;

/** The confirmation dialog's answer for a product page: Buy now buys the product, Cancel closes the dialog. */
public final class PurchaseConfirmListener implements ConfirmDialogFragment.Listener {
    public final ProductFragment fragment;

    public PurchaseConfirmListener(ProductFragment productFragment) {
        this.fragment = productFragment;
    }

    @Override
    public void onBuyNow(ConfirmDialogFragment dialog) {
        dialog.dismiss();
        this.fragment.purchase();
    }

    @Override
    public void onCancel(ConfirmDialogFragment dialog) {
        dialog.dismiss();
    }
}
