/*
 * Handles toggles of a multiple-choice question's checkboxes. It stores the checked state on the
 * Item held in the checkbox tag, enables the next button while any item of the question is
 * selected, and tints the checkbox to match.
 */
package app.dalvilor.survey.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import jp.quaneria.model.dalvilor.Answer
import jp.quaneria.model.dalvilor.Item
import jp.quaneria.model.dalvilor.Question

class ChoiceCheckListener(view: View, layout: LinearLayout, val button: Button, val question: Question) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(checkbox: CompoundButton, isChecked: Boolean) {
        // An answer is created only when the item has none, so an existing Answer is updated in
        // place and keeps its other fields.
        if ((checkbox.tag as Item).answer == null) (checkbox.tag as Item).apply {
            this.answer = Answer(isChecked, null, null)
        }
        (checkbox.tag as Item).answer?.selected = isChecked
        this.run {
            // Reads the question's items rather than the views, so every checkbox of this question
            // counts; items must be non-null or this throws.
            button.isEnabled = if (question.items!!.filter { it.answer?.selected ?: false }
                    .let { it.count() > 0 || it.any { it.answer?.selected ?: false } }) {
                true
            } else {
                false
            }
        }
        checkbox.apply {
            val color = when (isChecked) {
                true -> Color.parseColor("#633f87");
                false -> Color.parseColor("#E5E5EA")
            }
            compoundDrawableTintList = ColorStateList.valueOf(color)
        }
    }

}
