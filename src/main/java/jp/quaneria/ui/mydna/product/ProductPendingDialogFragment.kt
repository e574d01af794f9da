/*
 * A pending-purchase dialog with its own layout, whose go button gets a
 * ProductPendingClickListener bound to this fragment in place of the parent's purchase handler.
 */
package jp.quaneria.ui.mydna.product

import android.os.Bundle
import android.view.View
import android.widget.Button
import app.binding.ViewIds
import app.ui.norlador.purchase.ProductPendingClickListener
import jp.quaneria.R

class ProductPendingDialogFragment() :
    ProductPurchaseDialogFragment() {
    override fun getLayoutResId(): Int = R.layout.fragment_purchase_pending

    companion object {
        val TAG: String by lazy { ProductPendingDialogFragment::class.java.simpleName }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super so it overwrites the parent's listener; the empty default product code
        // makes the parent skip the image and flip.
        view.findViewById<Button>(ViewIds.button_go)
            .setOnClickListener(ProductPendingClickListener(this))
    }

}
