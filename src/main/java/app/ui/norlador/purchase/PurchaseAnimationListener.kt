/*
 * When an animation ends, sets the fragment's product image and spins that image around its Y
 * axis, easing it back to -360 degrees.
 */
package app.ui.norlador.purchase

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import jp.quaneria.R
import jp.quaneria.ui.mydna.product.ProductPurchaseDialogFragment
import timber.log.Timber

class PurchaseAnimationListener(private val fragment: ProductPurchaseDialogFragment)
    : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)

        try {
            ProductPurchaseDialogFragment.setProductImageFor(fragment)
            // Rotating to -375 overshoots a full turn by 15 degrees, and the end action then
            // animates back to -360 with no listener attached.
            val rotateAnimator = fragment.view!!.findViewById<ImageView>(R.id.image_product)
                    .animate()
                    .withLayer()
                    .apply { startDelay = 0 }
                    .rotationY(-375f)

            rotateAnimator.withEndAction { rotateAnimator.rotationY(-360f).setListener(null) }
        } catch (e: NullPointerException) {
            Timber.d(e)
        }
    }
}
