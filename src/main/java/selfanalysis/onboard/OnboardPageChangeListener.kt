/*
 * Shows or hides the self-analysis onboarding's Previous and Next buttons whenever the pager
 * selects a page. The pager and buttons are looked up in the fragment's current view on each call,
 * so nothing happens once the fragment has no view.
 */
package selfanalysis.onboard

import android.view.View
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import jp.quaneria.R
import jp.quaneria.ui.norlador.myself.onboard.SelfAnalysisOnboardFragment

/**
 * Previous shows only past the first page, Next only before the last.
 */
class OnboardPageChangeListener(private val fragment: SelfAnalysisOnboardFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        val view = fragment.view ?: return
        val count = view.findViewById<ViewPager>(R.id.view_pager_onboard).adapter?.count ?: 0
        view.findViewById<Button>(R.id.button_previous).visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
        // The count comes from the pager's adapter, or 0 without one. With two pages, position 0
        // hides Previous and shows Next, and position 1 does the reverse. With no adapter, Next
        // stays hidden.
        view.findViewById<Button>(R.id.button_next).visibility = if (position < count - 1) View.VISIBLE else View.INVISIBLE
    }
}
