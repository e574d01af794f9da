/*
 * Turns dropdown picks into answers. Spinner position 0 is the placeholder entry, and the next
 * button is enabled only for a real entry.
 */
package app.product.survey

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import jp.quaneria.model.dalvilor.Question
import kotlin.jvm.internal.Ref

class SpinnerSelectionListener(adapter: ArrayAdapter<*>, val button: Button, selectedIndex: Ref.IntRef, private val question: Question) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>?, selectedView: View?, index: Int, id: Long) {
        // The placeholder is skipped in the index; for example, picking position 2 calls
        // selectItemAt(1), and the placeholder passes -1.
        question.selectItemAt(index - 1)
        button.isEnabled = index != 0
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
        button.isEnabled = false
    }
}
