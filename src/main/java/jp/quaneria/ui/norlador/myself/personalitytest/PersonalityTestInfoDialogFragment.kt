/*
 * Shows a dialog anchored to the bottom of the screen with three choices: cancel, self-analysis
 * and personality test. Each tap is forwarded to a listener. A caller can set the listener before
 * attachment; otherwise onAttach takes the host context if it implements the interface. onDetach
 * clears the listener, and until one is present, taps do nothing.
 */
package jp.quaneria.ui.norlador.myself.personalitytest

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.binding.ViewIds
import app.progress.BaseDialogFragment
import jp.quaneria.R

class PersonalityTestInfoDialogFragment : BaseDialogFragment() {


    companion object {
        val TAG by lazy { PersonalityTestInfoDialogFragment::class.java.simpleName }
    }

    var listener: PersonalityTestListener? = null

    interface PersonalityTestListener {

        fun onCancelClicked(dialogFragment: PersonalityTestInfoDialogFragment)
        fun onSelfAnalysisClicked(dialogFragment: PersonalityTestInfoDialogFragment)
        fun onPersonalityTestClicked(dialogFragment: PersonalityTestInfoDialogFragment)
    }


    override fun getLayoutId() = R.layout.fragment_dialog_personality_test_help

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A listener assigned before attachment takes priority over the host context. If the
        // context doesn't implement the interface, the listener stays null.
        if (listener == null) {
            listener = context as? PersonalityTestListener
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setGravity(Gravity.BOTTOM)

        requireView().findViewById<TextView>(ViewIds.text_cancel).setOnClickListener { listener?.onCancelClicked(this) }
        requireView().findViewById<TextView>(ViewIds.text_self_analysis).setOnClickListener { listener?.onSelfAnalysisClicked(this) }
        requireView().findViewById<TextView>(ViewIds.text_personality_test).setOnClickListener { listener?.onPersonalityTestClicked(this) }
    }

    override fun onDetach() {
        // Clearing the listener drops the reference to the host. An explicitly assigned listener
        // is lost as well, so a later attach can only pick it up from the context.
        listener = null
        super.onDetach()
    }
}
