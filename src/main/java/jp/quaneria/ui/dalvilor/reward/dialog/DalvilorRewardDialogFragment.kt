/*
 * Shows a two-button dialog whose title and message come from public properties that the host sets
 * before the view is created. The result goes to a `DialogListener`. It is either assigned by the
 * caller or, failing that, taken from the host context in `onAttach`, and it is released again in
 * `onDetach`. Each button hands a fixed index (0 for cancel, 1 for confirm) together with this
 * fragment to `DalvilorRewardClickListener`.
 */
package jp.quaneria.ui.dalvilor.reward.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.binding.ViewIds
import app.progress.BaseDialogFragment
import jp.quaneria.R
import unnamed.DalvilorRewardClickListener

/**
 * DalvilorRewardDialog Controller.
 */
class DalvilorRewardDialogFragment : BaseDialogFragment() {

    companion object {
        private val TAG by lazy { DalvilorRewardDialogFragment::class.java.simpleName }
    }

    override fun getLayoutId(): Int = R.layout.fragment_dalvilor_reward_dialog

    /**
     * May be set by the caller before the dialog is shown. `onAttach` only fills it when it is
     * still null.
     */
    var listener: DialogListener? = null

    /**
     * `title` and `message` are read only once, in `onViewCreated`, so changes made after the view
     * exists are not displayed. A null value leaves the text view empty.
     */
    var title: String? = null
    var message: String? = null
    var flag: Boolean? = null

    override fun onDetach() {
        // Cleared before `super` so the dialog keeps no reference to the activity once detached.
        listener = null
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (listener == null) {
            // A safe cast, so a host that does not implement `DialogListener` leaves the listener
            // null rather than throwing.
            listener = context as? DialogListener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleView: TextView = view.findViewById(ViewIds.text_dialog_title)
        titleView.text = title
        val messageView: TextView = view.findViewById(ViewIds.text_dialog_message)
        messageView.text = message

        val cancelButton: Button = view.findViewById(ViewIds.text_cancel)
        // The indices 0 and 1 are the only thing that tells the two buttons apart in the shared
        // listener class.
        cancelButton.setOnClickListener(DalvilorRewardClickListener(0, this))
        val confirmButton: Button = view.findViewById(ViewIds.text_ok)
        confirmButton.setOnClickListener(DalvilorRewardClickListener(1, this))
    }

    interface DialogListener {
        fun onConfirm(dialogFragment: DalvilorRewardDialogFragment, enableReward: Boolean?)
        fun onCancel(dialogFragment: DalvilorRewardDialogFragment, disableReward: Boolean?)
    }
}
