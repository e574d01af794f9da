/*
 * Function-object click handler that asks the adapter to show the previous question each time it
 * is invoked.
 */
package jp.quaneria.ui.dalvilor.survey

import app.dalvilor.survey.ui.SurveyPagerAdapter
import android.view.View

class PopulateQuestionPreviousListener(private val adapter: SurveyPagerAdapter,
                                       private val index: Int): (View) -> Unit {
    override operator fun invoke(it: View) {
        adapter.onPreviousQuestionStartListener()
    }
}
