/*
 * Reacts to height picks from a Spinner by parsing the chosen item as whole centimetres,
 * relabelling the shown view, storing the value on the fragment and refreshing its done button.
 */
package app.mycoach.physical

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import jp.quaneria.ui.mycoach.settings.physical.MyCoachSettingsPhysicalFragment
import kotlin.jvm.internal.Ref

class HeightSpinnerListener(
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
            // Items must read as integers or toInt throws NumberFormatException; 170 shows as "170
            // cm".
            val item = spinner.selectedItem.toString().toInt()
            (spinner.selectedView as TextView).text = String.format("%d cm", item)
            fragment.height = item
            MyCoachSettingsPhysicalFragment.updateDoneButton(fragment)
        }
    }

    override fun onNothingSelected(parentView: AdapterView<*>) {}
}
