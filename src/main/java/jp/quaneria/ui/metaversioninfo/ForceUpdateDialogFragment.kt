/*
 * A dialog fragment that shows the text of the "message" argument and one button that calls
 * Listener.onForceUpdate. The listener can be set directly through the field, or taken from the
 * host Context at attach time. onDetach clears it, so the detached fragment holds no reference to
 * the host.
 */
package jp.quaneria.ui.metaversioninfo

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import jp.quaneria.R
import app.progress.BaseDialogFragment

class ForceUpdateDialogFragment : BaseDialogFragment() {
    interface Listener {
        fun onForceUpdate()
    }

    @JvmField var listener: Listener? = null

    /**
     * Read on each access; with no arguments or no "message" key this is null, which leaves the
     * TextView empty.
     */
    private val message: String? get() = arguments?.getString("message")

    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_forece_update
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.text_force_update_message).text = message
        requireView().findViewById<Button>(R.id.button_force_update).setOnClickListener {
            listener?.onForceUpdate()
        }
        this.setupDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener assigned before attach takes precedence over the host.
        if (this.listener == null && context is Listener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    companion object {
        val TAG: String by lazy { ForceUpdateDialogFragment::class.java.simpleName }
    }
}
