/*
 * Reacts to weight picks from a Spinner by parsing the chosen item as a decimal number of
 * kilograms, relabelling the shown view, storing the value on the fragment and refreshing its done
 * button.
 */
package app.mycoach.physical

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import jp.quaneria.ui.mycoach.settings.physical.MyCoachSettingsPhysicalFragment
import kotlin.jvm.internal.Ref

class WeightSpinnerListener(
    private val fragment: MyCoachSettingsPhysicalFragment,
    private val count: Ref.IntRef,
    private val spinner: Spinner
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
        // The counter is an IntRef held outside the listener, so whoever creates it can read or
        // reset it.
        count.element += 1
        // Only react from the second selection event on
        if (count.element > 1) {
            val item = spinner.selectedItem.toString().toFloat()
            (spinner.selectedView as TextView).text = String.format("%.1f kg", item)
            fragment.weight = item
            MyCoachSettingsPhysicalFragment.updateDoneButton(fragment)
        }
    }

    override fun onNothingSelected(parentView: AdapterView<*>) {}
}
