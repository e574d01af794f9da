/*
 * Dialog that shows purchase details and reports Buy Now or Cancel taps to a Listener. The
 * listener can be assigned before the dialog attaches; otherwise it is taken from the host context
 * when that context implements Listener. It is cleared on detach, so a tap can only reach a
 * listener while the dialog is attached.
 */
package jp.quaneria.ui.billing.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import app.progress.BaseDialogFragment
import jp.quaneria.R
import kotlinx.android.synthetic.main.fragment_confirm_purchase_dialog.*

class ConfirmDialogFragment: BaseDialogFragment() {

    // Receives the button taps; stays null when neither the caller nor the host context supplies
    // one, and taps are then ignored.
    var listener: Listener? = null

    /** The purchase the dialog asks to confirm, set by whoever shows it. */
    var confirmDetails: String? = null

    companion object {
        private val TAG by lazy { ConfirmDialogFragment::class.java.simpleName }
    }

    override fun getLayoutId(): Int = R.layout.fragment_confirm_purchase_dialog

    override fun onDetach() {
        // Dropping the listener here keeps the dialog from referencing the host after it detaches.
        listener = null
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener assigned before attach takes precedence; the context is only used as a
        // fallback.
        if (listener == null) {
            listener = context as? Listener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once when the view is created, so confirmDetails must be set before the dialog is
        // shown; null shows empty text.
        text_confirm_details.text = confirmDetails

        button_cancel_diet_item.setOnClickListener {
            listener?.onCancel(this)

        }
        button_buy_now_diet_item.setOnClickListener {
            listener?.onBuyNow(this)
        }
    }

    interface Listener {
        fun onBuyNow(fragment: ConfirmDialogFragment)
        fun onCancel(fragment: ConfirmDialogFragment)

    }
}
