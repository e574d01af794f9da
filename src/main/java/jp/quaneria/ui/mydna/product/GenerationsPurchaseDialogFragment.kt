/*
 * A purchase dialog variant with its own layout, whose go button gets a
 * GenerationsPurchaseClickListener bound to this fragment in place of the parent's handler.
 */
package jp.quaneria.ui.mydna.product

import android.os.Bundle
import android.view.View
import android.widget.Button
import app.binding.ViewIds
import app.ui.norlador.purchase.GenerationsPurchaseClickListener
import jp.quaneria.R

class GenerationsPurchaseDialogFragment :
    ProductPurchaseDialogFragment() {
    override fun getLayoutResId(): Int =
        R.layout.fragment_generations_purchase_dialog

    companion object {
        val TAG: String by lazy { GenerationsPurchaseDialogFragment::class.java.simpleName }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Built with the parent's default empty product code, so the parent's setProductImage
        // throws and its catch skips the image and flip.
        super.onViewCreated(view, savedInstanceState)

        // Runs after super, so this listener replaces the ProductPurchaseClickListener the parent
        // put on the same button.
        view.findViewById<Button>(ViewIds.button_go)
            .setOnClickListener(GenerationsPurchaseClickListener(this))

    }
}
