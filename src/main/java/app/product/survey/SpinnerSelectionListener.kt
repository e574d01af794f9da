package app.product.survey

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import jp.quaneria.model.dalvilor.Answer
import jp.quaneria.model.dalvilor.Question
import kotlin.jvm.internal.Ref

class SpinnerSelectionListener(adapter: ArrayAdapter<*>, val button: Button, private val selectedIndex: Ref.IntRef, private val question: Question) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>?, selectedView: View?, index: Int, id: Long) {
        // Index 0 is the "- -" placeholder, so Next needs a real choice.
        selectedIndex.element = index
        question.items?.forEachIndexed { i, item ->
            if (i == index - 1) {
                if (item.answer == null) {
                    item.answer = Answer(true, null, null)
                }
                item.answer?.selected = true
            } else {
                item.answer?.selected = false
            }
        }
        button.isEnabled = index != 0
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
        button.isEnabled = false
    }
}
