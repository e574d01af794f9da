/*
 * Applies weight picks for the standalone physical onboarding fragment. After the first callback
 * is skipped, the item is parsed as a Float and shown with one decimal and " kg". It is then
 * stored in fragment.selectedWeight and refreshDoneState runs.
 */
package app.mycoach.onboarding.physical.listeners

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import jp.quaneria.ui.mycoach.onboarding.physical.MyCoachOnboardingPhysicalFragment
import kotlin.jvm.internal.Ref

internal class WeightSpinnerListener(private val fragment: MyCoachOnboardingPhysicalFragment, private val selectionCount: Ref.IntRef,
                                     private val spinner: Spinner) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parentView: AdapterView<*>, view: View?, position: Int, id: Long) {
        // ignore the initial selection
        selectionCount.element++

        if (selectionCount.element > 1) {
            val weight = java.lang.Float.parseFloat(spinner.getSelectedItem().toString())
            val textView = spinner.getSelectedView() as TextView
            // %.1f always prints one decimal, so an item of 60.0 shows as "60.0 kg" and 72.5 as
            // "72.5 kg".
            textView.setText(String.format("%.1f kg", weight))
            fragment.selectedWeight = weight
            MyCoachOnboardingPhysicalFragment.refreshDoneState(fragment)
        }
    }

    override fun onNothingSelected(parentView: AdapterView<*>) {}
}
