/*
 * Applies height picks for the standalone physical onboarding fragment. The first callback is
 * skipped through the counter. Each later pick is parsed as centimetres, labelled with " cm" on
 * the shown item, stored in fragment.selectedHeight, and then the fragment class's static
 * refreshDoneState updates its done state.
 */
package app.mycoach.onboarding.physical.listeners

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import jp.quaneria.ui.mycoach.onboarding.physical.MyCoachOnboardingPhysicalFragment
import kotlin.jvm.internal.Ref

internal class HeightSpinnerListener(private val fragment: MyCoachOnboardingPhysicalFragment, private val selectionCount: Ref.IntRef,
                                     private val spinner: Spinner) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parentView: AdapterView<*>, view: View?, position: Int, id: Long) {
        /*
         * これを書かないと初期選択でrefreshDoneを呼ばれてしまうので注意
         */
        selectionCount.element++

        if (selectionCount.element > 1) {
            val height = Integer.parseInt(spinner.getSelectedItem().toString())
            // The selected view is the spinner's visible item, so only the label gains the unit
            // while the adapter keeps the bare number.
            val textView = spinner.getSelectedView() as TextView
            textView.setText(String.format("%d cm", height))
            fragment.selectedHeight = height
            MyCoachOnboardingPhysicalFragment.refreshDoneState(fragment)
        }
    }

    override fun onNothingSelected(parentView: AdapterView<*>) {}
}
