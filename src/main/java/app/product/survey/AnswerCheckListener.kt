/*
 * Keeps a checkbox question's answers in step with the user's ticks. Each change is recorded on
 * the item stored as the checkbox's tag, and the button is enabled only while some item of the
 * question is selected. The checkbox tint is then recolored to match its state.
 */
package app.product.survey

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import jp.quaneria.model.dalvilor.Answer
import jp.quaneria.model.dalvilor.Item
import jp.quaneria.model.dalvilor.Question

class AnswerCheckListener(view: View, layout: LinearLayout, val button: Button, val question: Question) :
        CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(checkbox: CompoundButton, isChecked: Boolean) {
        val item = checkbox.tag as Item
        // An item that has never been answered gets its Answer object on first touch, so the line
        // below always has one to update.
        if (item.answer == null) {
            item.answer = Answer(isChecked, null, null)
        }
        item.answer?.selected = isChecked
        button.isEnabled = question.items!!.any { it.answer?.selected == true }
        checkbox.compoundDrawableTintList =
                ColorStateList.valueOf(Color.parseColor(if (isChecked) "#04BEED" else "#E5E5EA"))
    }
}
