/*
 * A maintenance dialog fragment that shows the "message" argument and a leave button that calls
 * Listener.onLeave. It works like the force-update dialog: a listener set through the field wins,
 * otherwise the host Context is used if it implements Listener, and onDetach clears it. It differs
 * only in stretching its window to fill the screen.
 */
package jp.quaneria.ui.metaversioninfo

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import jp.quaneria.R
import app.progress.BaseDialogFragment

class MaintenanceDialogFragment : BaseDialogFragment() {
    interface Listener {
        fun onLeave()
    }

    @JvmField var listener: Listener? = null

    private val message: String? get() = arguments?.getString("message")

    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_maintenance
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.text_maintenancemessage).text = message
        requireView().findViewById<Button>(R.id.button_leave)
            .setOnClickListener { listener?.onLeave() }
        this.setupDialog()
    }

    /**
     * Runs after super.onStart(), once the dialog has been shown. Because dialog and window are
     * null-checked, a fragment without a dialog keeps its size.
     */
    override fun onStart() {
        super.onStart()
        // Show the maintenance dialog full screen
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (this.listener == null && context is Listener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    companion object {
        /**
         * The class's simple name, computed once on first access.
         */
        val TAG: String by lazy { MaintenanceDialogFragment::class.java.simpleName }
    }
}
