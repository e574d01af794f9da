/*
 * Shows a dialog with like, dislike and later buttons, and forwards each tap to a FeedbackListener
 * together with the dialog itself. The caller can assign the listener directly; if it is still
 * null when the dialog attaches, the host context is used instead when it implements the
 * interface. The listener is cleared again on detach.
 */
package jp.quaneria.ui.norlador.generations.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import app.binding.ViewIds
import app.progress.BaseDialogFragment
import jp.quaneria.R

class GenerationsFeedbackFragment : BaseDialogFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_generations_feedback

    interface FeedbackListener {
        fun onLikeClicked(fragment: GenerationsFeedbackFragment)
        fun onDislikeClicked(fragment: GenerationsFeedbackFragment)
        fun onLaterClicked(fragment: GenerationsFeedbackFragment)
    }

    var listener: FeedbackListener? = null

    /**
     * Clearing here drops the reference to the host. A listener assigned by a caller must be set
     * again after a reattach unless the context supplies one.
     */
    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener assigned before attach is kept, and the context is only a fallback. The as?
        // cast leaves it null when the context does not implement the interface.
        if (listener == null) {
            listener = context as? FeedbackListener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no listener, the safe call makes a tap do nothing.
        requireView().findViewById<Button>(ViewIds.button_like).setOnClickListener {
            listener?.onLikeClicked(this)
        }
        requireView().findViewById<Button>(ViewIds.button_dislike).setOnClickListener {
            listener?.onDislikeClicked(this)
        }
        requireView().findViewById<Button>(ViewIds.button_later).setOnClickListener {
            listener?.onLaterClicked(this)
        }

    }

    companion object {
        val TAG: String by lazy { GenerationsFeedbackFragment::class.java.simpleName }
    }
}
