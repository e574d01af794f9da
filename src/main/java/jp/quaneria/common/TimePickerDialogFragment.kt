/*
 * Shows a dialog with an hours picker capped at 23 and a minutes picker capped at 59, prefilled
 * from a "duration" argument in minutes, and reports the choice back as one total minute count.
 * The listener is either assigned before attach or taken from the host context in onAttach, and is
 * cleared on detach. Each button gets a ButtonClickListener whose action code picks cancel or
 * confirm.
 */
package jp.quaneria.common

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import app.binding.ViewIds
import app.progress.BaseDialogFragment
import jp.quaneria.R

class TimePickerDialogFragment : BaseDialogFragment() {

    interface Callback {
        fun onCancel(fragment: TimePickerDialogFragment)
        fun onTimeSelected(fragment: TimePickerDialogFragment, minutes: Int)
    }

    /**
     * Kept if assigned before attach; otherwise onAttach fills it from the context.
     */
    var listener: TimePickerDialogFragment.Callback? = null

    companion object {
        val TAG: String by lazy { TimePickerDialogFragment::class.java.simpleName }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An assigned listener wins over the host; if the context isn't a Callback the listener
        // stays null and button presses report nothing.
        if(listener == null){
            listener = context as? Callback
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<NumberPicker>(ViewIds.number_picker_hours).maxValue = 23
        requireView().findViewById<NumberPicker>(ViewIds.number_picker_minutes).maxValue = 59

        requireView().findViewById<Button>(ViewIds.button_cancel).setOnClickListener(ButtonClickListener(0, this))
        requireView().findViewById<Button>(ViewIds.button_ok).setOnClickListener(ButtonClickListener(1, this))

        // The stored duration is in minutes
        val minutes = arguments?.getInt("duration")
        // Bundle.getInt yields 0 for a missing key, so this is null only when there are no
        // arguments at all; e.g. 135 sets 2 hours and 15 minutes.
        if (minutes != null) {
            requireView().findViewById<NumberPicker>(ViewIds.number_picker_hours).value = minutes / 60
            requireView().findViewById<NumberPicker>(ViewIds.number_picker_minutes).value = minutes % 60
        }
    }

    /**
     * Action 0 cancels and 1 confirms; any other code does nothing.
     */
    private class ButtonClickListener(private val action: Int, private val fragment: TimePickerDialogFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            when (action) {
                0 -> fragment.listener?.onCancel(fragment)
                1 -> {
                    val minutesOfHours = fragment.requireView().findViewById<NumberPicker>(ViewIds.number_picker_hours).value * 60
                    // Read from the live view at click time, e.g. 2 hours and 15 minutes gives 120
                    // + 15 = 135.
                    val totalMinutes = fragment.requireView().findViewById<NumberPicker>(ViewIds.number_picker_minutes).value + minutesOfHours
                    fragment.listener?.onTimeSelected(fragment, totalMinutes)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_time_picker
    }
}
