/*
 * Bottom-aligned dialog with three choices, each forwarded to a Listener that decides what
 * happens, including dismissing the dialog. The host sets the listener before showing, or it is
 * taken from the attaching context if that context implements Listener. It is cleared on detach.
 */
package jp.quaneria.ui.norlador.myself.personality

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.progress.BaseDialogFragment
import jp.quaneria.R
import kotlinx.android.synthetic.main.fragment_dialog_self_analysis_help.*

class SelfAnalysisHelpDialogFragment : BaseDialogFragment() {
    companion object {
        /**
         * The tag is the class's simple name, computed once on first use.
         */
        val TAG by lazy { SelfAnalysisHelpDialogFragment::class.java.simpleName }
    }

    interface Listener {
        fun onPentagonalChartSelected(helpDialog: SelfAnalysisHelpDialogFragment)

        fun onFiveCategoriesSelected(helpDialog: SelfAnalysisHelpDialogFragment)

        fun onCancelHelp(helpDialog: SelfAnalysisHelpDialogFragment)
    }

    var listener: Listener? = null

    override fun getLayoutId(): Int = R.layout.fragment_dialog_self_analysis_help

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An already assigned listener is kept; the context is only a fallback.
        if (listener == null && context is Listener) {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window may be null, so gravity is set only when a dialog window exists.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // Clicks do nothing while listener is null, and the dialog never dismisses itself here.
        text_cancel.setOnClickListener { v: View ->
            listener?.onCancelHelp(this)
        }
        text_five_personality_categories.setOnClickListener { v: View ->
            listener?.onFiveCategoriesSelected(this)
        }
        text_pentagonal_chart.setOnClickListener { v: View ->
            listener?.onPentagonalChartSelected(this)
        }
    }
}
