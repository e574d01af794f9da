package jp.quaneria.ui.norlador.additionalitems

import jp.quaneria.ui.mydna.product.ProductPurchaseDialogFragment

/**
 * The purchase dialog's state as the add-on screens set it from its callbacks: it cannot be
 * dismissed while loading, and once neither loading nor succeeded it is closed.
 */
fun ProductPurchaseDialogFragment.updateState(success: Boolean, loading: Boolean) {
    isCancelable = !loading
    if (!success && !loading && isAdded) {
        dismissAllowingStateLoss()
    }
}
