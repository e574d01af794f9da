/*
 * Bottom-sheet menu with five text links, each forwarded to a Listener together with this sheet.
 * The listener can be assigned from outside; if it is not, onAttach takes it from the host
 * context, and onDetach clears it. onCreateDialog builds the dialog. When the dialog is shown, it
 * finds the sheet's frame and adds a callback that dismisses the dialog when the sheet is hidden
 * and changes the background dim as the sheet slides.
 */
package jp.quaneria.ui.dalvilor.surveycategory

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.quaneria.R
import app.binding.ViewIds
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener

class DalvilorBottomSheetDialogFragment: BottomSheetDialogFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener assigned before attach wins. Otherwise the as? cast yields null when the host
        // does not implement Listener, and every menu click then does nothing.
        if (listener == null) {
            listener = context as? Listener
        }
    }
    override fun onDetach() {
        // This also clears a listener set from outside, so it must be assigned again before the
        // sheet is reattached.
        listener = null
        super.onDetach()
    }
    /**
     * Assigned only inside the show listener; reading it before the dialog has been shown throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Theme id 0 makes BottomSheetDialog resolve its theme from the context. The result is
        // stored in the field that the sheet callbacks later read.
        dialog = BottomSheetDialog(this.requireContext(), 0)
        dialog.setOnShowListener { dialogInterface ->
            val frame: View? = (dialogInterface as BottomSheetDialog).findViewById(R.id.design_bottom_sheet)
            frame?.let {
                behavior = BottomSheetBehavior.from(it)

                val callback = object : BottomSheetBehavior.BottomSheetCallback() {

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            // Dismissing on hide keeps the dialog from staying open after the user
                            // swipes the sheet away.
                            BottomSheetBehavior.STATE_HIDDEN -> dialog.dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // A NaN offset is skipped so setDimAmount never receives NaN.
                        if (!slideOffset.isNaN()) {
                            // Dim the background in step with the sheet's slide offset
                            dialog.window?.let {
                                // This equals 0.5 + offset / 2: an offset of -1 gives 0, -0.5
                                // gives 0.25, 0 gives 0.5, and 1 gives 1.0.
                                it.setDimAmount(0.5f - (slideOffset * -1 / 2))
                            }
                        }
                    }

                }

                behavior.addBottomSheetCallback(callback)
            }
        }
        return dialog
    }

    /**
     * attachToRoot is false because the dialog attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_dialog_dalvilor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each handler passes this so the host knows which sheet sent the click.
        view.findViewById<TextView>(ViewIds.text_point_history).setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            listener?.onPointHistoryClicked(this)
        }))

        view.findViewById<TextView>(ViewIds.text_questionnaire_history).setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            listener?.onQuestionnaireHistoryClicked(this)
        }))

        view.findViewById<TextView>(ViewIds.text_about_quaneria_reward_program).setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            listener?.onRewardProgramClicked(this)
        }))

        view.findViewById<TextView>(ViewIds.text_terms_and_conditions).setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            listener?.onTermsClicked(this)
        }))

        view.findViewById<TextView>(ViewIds.text_grp_settings).setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
            listener?.onGroupSettingsClicked(this)
        }))
    }

    interface Listener {
        fun onPointHistoryClicked(sheet: DalvilorBottomSheetDialogFragment)
        fun onQuestionnaireHistoryClicked(sheet: DalvilorBottomSheetDialogFragment)
        fun onRewardProgramClicked(sheet: DalvilorBottomSheetDialogFragment)
        fun onTermsClicked(sheet: DalvilorBottomSheetDialogFragment)
        fun onGroupSettingsClicked(sheet: DalvilorBottomSheetDialogFragment)
    }

    companion object {
        /**
         * Lazily computed simple class name of this fragment.
         */
        val TAG by lazy { DalvilorBottomSheetDialogFragment::class.java.simpleName }
    }

    /**
     * Public so a caller can set the listener directly before showing the sheet.
     */
    var listener: Listener? = null
    /**
     * Assigned in onCreateDialog and read by the sheet callbacks.
     */
    private lateinit var dialog: BottomSheetDialog
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
