/*
 * Renders an in-app message dialog entirely from its arguments bundle: an image URL loaded with
 * Glide, a title, a description and two button labels, all read by fixed keys. The action button
 * reports the "URL" argument to the listener, and the other button reports only the fragment. The
 * listener is either set by the host before showing or picked up from the host context on attach,
 * and it is cleared on detach.
 */
package jp.quaneria.ui.main

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.progress.BaseDialogFragment
import com.bumptech.glide.Glide
import jp.quaneria.R

class InAppMessageFragment : BaseDialogFragment() {

    companion object {
        /**
         * The simple class name, computed once; hosts use it to look up an instance already in the
         * fragment manager.
         */
        val TAG: String by lazy { InAppMessageFragment::class.java.simpleName }
    }

    /**
     * While null, both button clicks do nothing.
     */
    var listener: InAppMessageListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_inapp_message
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        // Dropping the reference on detach keeps the fragment from holding a host that is gone.
        listener = null
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener assigned before attach is kept, so the one MainActivity.handleIntent sets is
        // not replaced.
        if (listener == null && context is InAppMessageListener) {
            listener = context as InAppMessageListener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val image = arguments?.getString("Image")
        Glide.with(this).load(image).into(requireView().findViewById<ImageView>(R.id.image_thumbnail))

        requireView().findViewById<TextView>(R.id.text_title).setText(arguments?.getString("TITLE"))
        requireView().findViewById<TextView>(R.id.text_description).setText(arguments?.getString("DESCRIPTION"))
        requireView().findViewById<Button>(R.id.button_action).setText(arguments?.getString("BUTTON_LABEL"))
        requireView().findViewById<Button>(R.id.button_other).setText(arguments?.getString("OTHER_LABEL"))

        // orEmpty turns a missing label into "", so both a null and an empty "OTHER_LABEL" hide
        // the second button.
        if (arguments?.getString("OTHER_LABEL").orEmpty().isNotEmpty()) {
            requireView().findViewById<Button>(R.id.button_other).visibility = View.VISIBLE
        } else {
            requireView().findViewById<Button>(R.id.button_other).visibility = View.GONE
        }

        requireView().findViewById<Button>(R.id.button_action).setOnClickListener {
            // The URL is read from the arguments at click time and may be null.
            listener?.onAction(this, arguments?.getString("URL"))
        }


        requireView().findViewById<Button>(R.id.button_other).setOnClickListener {
            listener?.onOther(this)
        }

    }

    /**
     * Both callbacks receive the fragment so the host can dismiss it.
     */
    interface InAppMessageListener {
        fun onAction(inAppMessageFragment: InAppMessageFragment, action: String?)
        fun onOther(inAppMessageFragment: InAppMessageFragment)
    }
}
