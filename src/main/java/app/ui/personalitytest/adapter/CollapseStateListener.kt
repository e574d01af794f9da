package app.ui.personalitytest.adapter

import com.google.android.material.appbar.AppBarLayout
import jp.quaneria.ui.norlador.myself.personalitytest.PersonalityTestFragment

/**
 * A collapsed app bar takes the plain toolbar colour; otherwise the test's background shows.
 */
class CollapseStateListener(private val fragment: PersonalityTestFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (appBarLayout.totalScrollRange != 0 && -verticalOffset >= appBarLayout.totalScrollRange) {
            fragment.applyToolbarBackground()
        } else {
            fragment.applyBackgroundDrawable()
        }
    }
}
