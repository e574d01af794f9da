/*
 * Function-object click handler that asks the adapter to move to the next question, passing along
 * this listener's question.
 */
package jp.quaneria.ui.dalvilor.survey

import app.dalvilor.survey.ui.SurveyPagerAdapter
import android.view.View
import jp.quaneria.model.dalvilor.Question

class PopulateQuestionNextListener(private val adapter: SurveyPagerAdapter,
                                   private val isLast: Boolean,
                                   private val view: View,
                                   private val question: Question):(View) -> Unit {
    override operator fun invoke(it: View) {
        // autoCompleteData is read from the adapter when the click happens, not when the listener
        // is built.
        adapter.onNextQuestionStartListener(question, adapter.autoCompleteData)
    }
}
