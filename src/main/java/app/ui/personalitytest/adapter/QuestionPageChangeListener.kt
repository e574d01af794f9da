package app.ui.personalitytest.adapter

import androidx.viewpager.widget.ViewPager
import jp.quaneria.ui.norlador.myself.personalitytest.PersonalityTestFragment

/**
 * On each page: the navigation buttons' texts and the answered progress are refreshed.
 */
class QuestionPageChangeListener(private val fragment: PersonalityTestFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        fragment.updateNavButtons(position)
        fragment.updateProgress()
    }
}
