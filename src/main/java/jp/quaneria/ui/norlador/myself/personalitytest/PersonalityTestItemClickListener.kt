/*
 * Forwards a click on any view to the pager adapter's question-start callback, whichever view was
 * clicked.
 */
package jp.quaneria.ui.norlador.myself.personalitytest

import android.view.View
import app.ui.personalitytest.adapter.PersonalityTestPagerAdapter

class PersonalityTestItemClickListener(
    private val adapter: PersonalityTestPagerAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onQuestionStartListener.invoke()
    }

}
