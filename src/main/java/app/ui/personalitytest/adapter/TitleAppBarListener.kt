/*
 * Shows the toolbar title only while the app bar is fully collapsed, and hides it otherwise, on
 * each offset change of the layout this listener is added to.
 */
package app.ui.personalitytest.adapter

import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import jp.quaneria.R
import jp.quaneria.ui.norlador.myself.personalitytest.PersonalityTestFragment

/**
 * The toolbar title shows only while the app bar is collapsed.
 */
class TitleAppBarListener(private val fragment: PersonalityTestFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset runs from 0 down to minus the scroll range, e.g. range 300 and offset
        // -300 count as collapsed; a zero range never does.
        val collapsed = appBarLayout.totalScrollRange != 0 && -verticalOffset >= appBarLayout.totalScrollRange
        fragment.view?.findViewById<TextView>(R.id.title_toolbar)?.visibility = if (collapsed) View.VISIBLE else View.INVISIBLE
    }
}
