/*
 * Receives autocomplete results as an RxJava Consumer and appends them to the adapter's shared
 * autoCompleteData list. It then inflates one checkbox per list entry into the container, each
 * tagged with its AutoCompleteData. Each checkbox gets an AutoCompleteCheckListener that points
 * back at this binder and later reads its adapter and nextButton to recompute the button state.
 */
package app.dalvilor.survey.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import io.reactivex.functions.Consumer
import jp.quaneria.R
import jp.quaneria.model.autocomplete.AutoCompleteData

class AutoCompleteListBinder<T>(
    internal val adapter: SurveyPagerAdapter, private val view: View,
    private val container: LinearLayout, val nextButton: Button
) : Consumer<T> {
    override fun accept(t: T) {
        (t as List<AutoCompleteData>).apply {
            // Appends rather than replaces, so the list keeps earlier results until
            // SurveyPagerAdapter clears it when the page is instantiated.
            adapter.autoCompleteData.addAll(this)
        }
        adapter.autoCompleteData.forEachIndexed { index, autoCompleteData ->
            val checkbox = LayoutInflater.from(view.context)
                .inflate(R.layout.layout_input_checkbox, container, false) as CheckBox
            checkbox.text = autoCompleteData.title
            checkbox.isChecked = autoCompleteData.answer?.selected ?: false
            checkbox.tag = autoCompleteData
            checkbox.apply {
                val color = when (autoCompleteData.answer?.selected == true) {
                    true -> Color.parseColor("#633f87")
                    false -> Color.parseColor("#E5E5EA")
                }
                compoundDrawableTintList = ColorStateList.valueOf(color)
            }
            checkbox.setOnCheckedChangeListener(
                AutoCompleteCheckListener(
                    this
                )
            )
            // Inserting at the list index keeps the checkboxes in the same order as the shared
            // list.
            container.addView(checkbox, index)
            // This only ever turns the button on: it stays enabled if it already was, or becomes
            // enabled when this entry is selected.
            nextButton.isEnabled =
                nextButton.isEnabled || autoCompleteData.answer?.selected ?: false
        }
    }
}
