/*
 * A click callback that ignores the clicked view and calls the adapter's
 * onPreviousQuestionStartListener.
 */
package jp.quaneria.ui.norlador.lockedcategory

import android.view.View
import app.product.survey.QuestionnaireAdapter

class QuestionnaireAdapterPreviousListener(
    private val questionnaireAdapter: QuestionnaireAdapter
    ) :
    (View) -> Unit{
    override fun invoke(p1: View) {
        questionnaireAdapter.onPreviousQuestionStartListener()
    }
}
