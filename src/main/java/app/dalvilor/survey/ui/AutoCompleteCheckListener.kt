/*
 * Handles toggles of the checkboxes built by AutoCompleteListBinder. It keeps the tagged
 * AutoCompleteData, the binder's next button and the checkbox tint in step with the checked state.
 */
package app.dalvilor.survey.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.CompoundButton
import jp.quaneria.model.autocomplete.AutoCompleteData
import jp.quaneria.model.dalvilor.Answer

class AutoCompleteCheckListener(private val binder: AutoCompleteListBinder<*>) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(checkbox: CompoundButton, isChecked: Boolean) {
        (checkbox.tag as AutoCompleteData).apply {
            // Replaces the whole answer on every toggle, passing null for the other two Answer
            // arguments, so unchecked entries still hold a non-null answer.
            this.answer = Answer(isChecked, null, null)
        }
        binder.nextButton.run {
            // Scans the adapter's shared list, so unchecking one box leaves the button enabled
            // while any other entry stays selected.
            isEnabled = binder.adapter.autoCompleteData
                .filter { it.answer?.selected ?: false }
                .let { it.count() > 0 || it.any { it.answer?.selected ?: false } }
        }
        checkbox.apply {
            val color = when (isChecked) {
                true -> Color.parseColor("#633f87")
                false -> Color.parseColor("#E5E5EA")
            }
            compoundDrawableTintList = ColorStateList.valueOf(color)
        }
    }
}
