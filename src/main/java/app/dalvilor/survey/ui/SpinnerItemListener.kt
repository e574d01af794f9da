/*
 * Maps spinner selections onto the question. Spinner position 0 is the placeholder entry, so
 * position i selects item i - 1, and the next button is enabled for every position except 0.
 */
package app.dalvilor.survey.ui

import android.view.View
import android.widget.AdapterView
import android.widget.Button
import app.common.SpinnerAdapter
import jp.quaneria.model.dalvilor.Question
import kotlin.jvm.internal.Ref

class SpinnerItemListener(
    adapter: SpinnerAdapter,
    val button: Button,
    selectedIndex: Ref.IntRef,
    private val question: Question
) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, id: Long) {
        question.selectItemAt(i - 1)
        button.isEnabled = i != 0
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {
        button.isEnabled = false
    }
}
