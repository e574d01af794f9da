/*
 * Shows a bottom sheet offering two login-help choices and passes each tap to a host that
 * implements Listener. The host is taken from the context in onAttach and cleared in onDetach, so
 * a tap only reaches a host while the fragment is attached. Each text view's tap callback is
 * wrapped in ViewCallbackClickListener and then DebounceClickListener before it is set.
 */
package jp.quaneria.ui.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import jp.quaneria.R
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener

class LoginIssueDialogFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    interface Listener {
        fun onForgotPassword(fragment: LoginIssueDialogFragment)
        fun onOtherIssues(fragment: LoginIssueDialogFragment)
    }

    companion object {
        val TAG by lazy { LoginIssueDialogFragment::class.java.simpleName }
    }

    /**
     * onAttach overwrites this with null when the context does not implement Listener, so a value
     * assigned earlier from outside does not survive attaching.
     */
    var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? Listener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_login_issue, container, false)
    }

    /**
     * requireView returns the view inflated in onCreateView, since onViewCreated is only called
     * after that view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val nonNullView = requireView()

        nonNullView.findViewById<TextView>(R.id.text_dialog_login_issue_forgot_password).let { view ->
            view.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                listener?.onForgotPassword(this)
            }))
        }

        nonNullView.findViewById<TextView>(R.id.text_dialog_login_issue_other_issues).let { view ->
            view.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                listener?.onOtherIssues(this)
            }))
        }
    }
}
