/*
 * Rewrites the spinner's shown weight with a kg unit on every selection after the first, counting
 * callbacks in the passed IntRef.
 */
package app.mycoach.weight

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import kotlin.jvm.internal.Ref

internal class WeightSpinnerListener(private val selectionCount: Ref.IntRef, private val spinner: Spinner) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
        // The first selection callback is ignored
        selectionCount.element++
        if (selectionCount.element > 1) {
            // The selected item's text must parse as a float; for example "65" becomes "65.0 kg"
            // in the selected view, which must be a TextView.
            val weight = spinner.selectedItem.toString().toFloat()
            val selectedView = spinner.selectedView
            val defaultText = String.format("%.1f kg", weight)
            (selectedView as TextView).text = defaultText
        }
    }

    override fun onNothingSelected(parentView: AdapterView<*>) {}
}
