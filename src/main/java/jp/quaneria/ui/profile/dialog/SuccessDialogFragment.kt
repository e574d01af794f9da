/*
 * Shows a non-cancelable confirmation dialog with one button, whose click goes to
 * SuccessDialogClickListener built with this fragment. Its listener follows the same lifecycle as
 * the feedback dialog. An assigned listener is kept, otherwise the host Context is used if it
 * implements Listener, and the reference is cleared on detach.
 */
package jp.quaneria.ui.profile.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import app.binding.ViewIds
import app.progress.BaseDialogFragment
import app.profile.success.SuccessDialogClickListener
import jp.quaneria.R

class SuccessDialogFragment : BaseDialogFragment() {

    interface Listener {
        fun onGotItClicked(dialogFragment: SuccessDialogFragment)
    }

    @JvmField var listener: Listener? = null

    companion object {
        private val TAG: String by lazy { SuccessDialogFragment::class.java.simpleName }

        /**
         * Exposes the private TAG, which is the class's simple name computed once on first use.
         */
        fun getTagName(): String {
            return TAG
        }
    }

    init {
        // Set at construction, so the back button and touches outside the dialog cannot dismiss
        // it.
        this.isCancelable = false
    }

    override fun getLayoutId(): Int = R.layout.fragment_success_dialog

    override fun onDetach() {
        this.listener = null
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (listener == null) listener = context as? Listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(ViewIds.text_got_it).setOnClickListener(SuccessDialogClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
