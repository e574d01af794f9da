/*
 * Shows a purchase dialog that cannot be cancelled for one product code. The go button gets a
 * ProductPurchaseClickListener, then the product image is picked by code and flipped by an
 * animation. A PurchaseListener is resolved on attach, from one already set or from the host
 * context, and cleared on detach. Subclasses swap the layout and button handler.
 */
package jp.quaneria.ui.mydna.product

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import app.binding.ViewIds
import app.progress.BaseDialogFragment
import app.ui.norlador.purchase.ProductPurchaseClickListener
import app.ui.norlador.purchase.PurchaseAnimationListener
import jp.quaneria.R
import timber.log.Timber

/**
 * The default empty code matches no case in setProductImage, so that call throws.
 */
open class ProductPurchaseDialogFragment(val productCode: String = "") :
    BaseDialogFragment() {
    override fun getLayoutResId(): Int = R.layout.fragment_product_purchase_dialog

    /**
     * Public so callers can assign it before attach; onAttach keeps such a value.
     */
    var listener: PurchaseListener? = null

    /**
     * Maps six known codes to fixed drawable ids on image_product and needs the view to exist; any
     * other code throws IllegalArgumentException.
     */
    fun setProductImage() {
        when (productCode) {
            "GE2.0" -> requireView().findViewById<ImageView>(ViewIds.image_product)
                .setImageResource(2131231482)
            "Myself2.0" -> requireView().findViewById<ImageView>(ViewIds.image_product)
                .setImageResource(2131231486)
            "Generations" -> requireView().findViewById<ImageView>(ViewIds.image_product)
                .setImageResource(2131231484)
            "DIET" -> requireView().findViewById<ImageView>(ViewIds.image_product)
                .setImageResource(2131231479)
            "SKIN" -> requireView().findViewById<ImageView>(ViewIds.image_product)
                .setImageResource(2131231497)
            "SPORTS" -> requireView().findViewById<ImageView>(ViewIds.image_product)
                .setImageResource(2131231499)
            else -> throw IllegalArgumentException("Not found product code.")

        }
    }

    companion object {
        val TAG: String by lazy { ProductPurchaseDialogFragment::class.java.simpleName }

        /**
         * Same six codes as setProductImage but with a different set of drawable ids, applied to
         * the given fragment's view; unknown codes also throw.
         */
        fun setProductImageFor(fragment: ProductPurchaseDialogFragment) {
            when (fragment.productCode) {
                "GE2.0" -> fragment.requireView().findViewById<ImageView>(ViewIds.image_product)
                    .setImageResource(2131231481)
                "Myself2.0" -> fragment.requireView().findViewById<ImageView>(ViewIds.image_product)
                    .setImageResource(2131231485)
                "Generations" -> fragment.requireView().findViewById<ImageView>(ViewIds.image_product)
                    .setImageResource(2131231483)
                "DIET" -> fragment.requireView().findViewById<ImageView>(ViewIds.image_product)
                    .setImageResource(2131231478)
                "SKIN" -> fragment.requireView().findViewById<ImageView>(ViewIds.image_product)
                    .setImageResource(2131231496)
                "SPORTS" -> fragment.requireView().findViewById<ImageView>(ViewIds.image_product)
                    .setImageResource(2131231498)
                else -> throw IllegalArgumentException("Not found product code.")
            }
        }
    }

    interface PurchaseListener {

        fun onPurchase(fragment: ProductPurchaseDialogFragment)

        fun onPending(fragment: ProductPurchaseDialogFragment)

        fun onClose(fragment: ProductPurchaseDialogFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If nothing was set and the host does not implement PurchaseListener, this stays null.
        listener = listener ?: context as? PurchaseListener
        // Back press and outside touches no longer dismiss the dialog.
        setCancelable(false)
    }

    override fun onDetach() {
        // Drops the reference to the host, so the next attach resolves it again from the new
        // context.
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Wired before the try, so the button still works when the image setup fails.
        view.findViewById<Button>(ViewIds.button_go)
            .setOnClickListener(ProductPurchaseClickListener(this))

        try {
            setProductImage()

            // Flip the product image after a short delay; the listener finishes the flip
            requireView().findViewById<ImageView>(ViewIds.image_product).run {
                // After 1000 ms, turns the image edge-on (-90 degrees about Y) over 150 ms on a
                // hardware layer.
                animate()
                    .withLayer()
                    .setStartDelay(1000)
                    .rotationY(-90f)
                    .setDuration(150)
                    .setListener(
                        PurchaseAnimationListener(this@ProductPurchaseDialogFragment)
                    )
            }
        } catch (e: Exception) {
            // Failures such as an unknown product code are only logged at debug level; the dialog
            // shows without the image or the flip.
            Timber.d(e)
        }
    }
}
