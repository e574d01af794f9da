/*
 * Applies a weight pick on the pager's physical-info page. It skips the first callback through the
 * shared counter. Later picks are parsed as a Float, shown with one decimal and " kg", stored in
 * selectedWeight, and then the adapter refreshes its Next button.
 */
package app.mycoach.onboarding.pager

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import kotlin.jvm.internal.Ref

internal class PagerWeightSpinnerListener(private val adapter: PhysicalInfoPagerAdapter,
                                          private val selectionCount: Ref.IntRef,
                                          private val spinner: Spinner) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
        // ignore the initial selection
        selectionCount.element++

        if (selectionCount.element > 1) {
            // Items are Floats such as 72.5, so toString gives "72.5", which parses back to 72.5
            // and shows as "72.5 kg".
            val weight = java.lang.Float.parseFloat(spinner.getSelectedItem().toString())
            val textView = spinner.getSelectedView() as TextView
            textView.setText(String.format("%.1f kg", weight))
            adapter.selectedWeight = weight
            adapter.updateNextButton()
        }
    }

    override fun onNothingSelected(parentView: AdapterView<*>) {}
}
