/*
 * Shows a dialog whose title and description come from the "title" and "message" argument keys,
 * and wires three views to FeedbackDialogClickListener instances built with this fragment. A
 * callback target can be assigned to listener before the dialog attaches. Otherwise onAttach falls
 * back to the host Context if it implements Listener, and onDetach clears the reference so the
 * detached fragment does not keep its host.
 */
package jp.quaneria.ui.profile.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.ViewIds
import app.progress.BaseDialogFragment
import jp.quaneria.R
import unnamed.FeedbackDialogClickListener

class FeedbackDialogFragment : BaseDialogFragment() {

    interface Listener {

        fun onHappyUserClicked(dialogFragment: FeedbackDialogFragment)

        fun onDisappointedUserClicked(dialogFragment: FeedbackDialogFragment)

        fun onLaterClicked(dialogFragment: FeedbackDialogFragment)
    }

    /**
     * Either set by the caller or filled from the host in onAttach, and null after onDetach, so
     * every reader must handle null.
     */
    @JvmField var listener: Listener? = null

    /**
     * Read from the arguments bundle on each access. It is null when there are no arguments or no
     * such key, which leaves the TextView empty.
     */
    private val title: String? get() = arguments?.getString("title")

    private val description: String? get() = arguments?.getString("message")

    companion object {
        val TAG: String by lazy { FeedbackDialogFragment::class.java.simpleName }
    }

    override fun getLayoutId(): Int = R.layout.fragment_user_feedback

    override fun onDetach() {
        this.listener = null
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to the Context only when no listener was assigned, so an explicitly set one
        // wins. The safe cast gives null for a host that does not implement Listener.
        if (listener == null) listener = context as? Listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(ViewIds.text_feedback_title).text = title
        requireView().findViewById<TextView>(ViewIds.text_feedback_description).text = description
        // The three handlers differ only by the mode number passed with this fragment: 0, 1 and 2.
        requireView().findViewById<LinearLayout>(ViewIds.image_happy_user).setOnClickListener(FeedbackDialogClickListener(0,this))
        requireView().findViewById<LinearLayout>(ViewIds.image_disapointed_user).setOnClickListener(FeedbackDialogClickListener(1,this))
        requireView().findViewById<Button>(ViewIds.text_feedback_later).setOnClickListener(FeedbackDialogClickListener(2,this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
