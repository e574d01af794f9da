/*
 * A click callback that ignores the clicked view and calls the adapter's
 * onNextQuestionStartListener with the question fixed at construction.
 */
package jp.quaneria.ui.norlador.lockedcategory

import android.view.View
import app.product.survey.QuestionnaireAdapter
import jp.quaneria.model.dalvilor.Question

class QuestionnaireAdapterNextListener(
    private val questionnaireAdapter: QuestionnaireAdapter,
    private val question: Question
) :
    (View) -> Unit{
    override fun invoke(p1: View) {
        questionnaireAdapter.onNextQuestionStartListener(question)
    }
}
