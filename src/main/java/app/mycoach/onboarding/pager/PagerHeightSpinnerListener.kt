/*
 * Applies a height pick on the pager's physical-info page. The shared counter lets the spinner's
 * first callback pass untouched. Every later pick is parsed as whole centimetres, relabelled on
 * the shown item, stored in the adapter's selectedHeight, and then updateNextButton refreshes
 * Next.
 */
package app.mycoach.onboarding.pager

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import kotlin.jvm.internal.Ref

internal class PagerHeightSpinnerListener(private val adapter: PhysicalInfoPagerAdapter,
                                          private val selectionCount: Ref.IntRef,
                                          private val spinner: Spinner) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
        /*
         * これを書かないと初期選択でupdateNextButtonを呼ばれてしまうので注意
         */
        selectionCount.element++

        if (selectionCount.element > 1) {
            // The adapter fills this spinner with the strings "120" to "220", so picking "175"
            // gives 175, shown as "175 cm".
            val height = Integer.parseInt(spinner.getSelectedItem().toString())
            val textView = spinner.getSelectedView() as TextView
            textView.setText(String.format("%d cm", height))
            adapter.selectedHeight = height
            adapter.updateNextButton()
        }
    }

    override fun onNothingSelected(parentView: AdapterView<*>) {}
}
