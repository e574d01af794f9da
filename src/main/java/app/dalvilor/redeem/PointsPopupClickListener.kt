/*
 * Opens a popup menu of point amounts for the setup fragment and writes the chosen count back to
 * it.
 */
package app.dalvilor.redeem

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.PopupMenu
import jp.quaneria.R
import jp.quaneria.ui.dalvilor.redeem.DalvilorRedeemPointsSetupFragment

class PointsPopupClickListener(private val fragment: DalvilorRedeemPointsSetupFragment, private val quantities: IntRange) : View.OnClickListener {

    override fun onClick(view: View) {
        val popup = PopupMenu(fragment.requireActivity(), view)

        quantities.forEachIndexed { index, value ->
            popup.menu.add(0, 0, index, (fragment.args.selectedPartner.quantity * value).toString() + " " + fragment.getString(R.string.points))
        }

        popup.setOnMenuItemClickListener {
            // The order holds the item's index, so the count is index plus one; e.g. with
            // quantities 1..3 and a partner quantity of 500, picking "1500 points" (order 2) sets
            // 3.
            fragment.selectedCount = it.order + 1
            fragment.updateSummary()
            (view as AutoCompleteTextView).setText(SpannableStringBuilder(it.title))
            false
        }

        popup.show()
    }
}
