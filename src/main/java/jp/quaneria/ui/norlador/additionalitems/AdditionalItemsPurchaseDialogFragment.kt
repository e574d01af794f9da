/*
 * A purchase dialog that uses the purchase-success layout, with its go button handled by
 * PurchaseDialogClickListener.
 */
package jp.quaneria.ui.norlador.additionalitems

import android.os.Bundle
import android.view.View
import android.widget.Button
import app.norlador.billing.PurchaseDialogClickListener
import jp.quaneria.R
import jp.quaneria.ui.mydna.product.ProductPurchaseDialogFragment

open class AdditionalItemsPurchaseDialogFragment : ProductPurchaseDialogFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_purchase_success

    /**
     * Attaches the listener after the base class has set up the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.button_go).setOnClickListener(PurchaseDialogClickListener(this))
    }

    companion object {
        /**
         * The class's simple name, computed once on first access.
         */
        val TAG: String by lazy { AdditionalItemsPurchaseDialogFragment::class.java.simpleName }
    }
}
