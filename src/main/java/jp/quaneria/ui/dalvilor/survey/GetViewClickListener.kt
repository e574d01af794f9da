/*
 * Function-object click handler that forwards any click to the adapter's question-start callback.
 */
package jp.quaneria.ui.dalvilor.survey

import app.dalvilor.survey.ui.SurveyPagerAdapter
import android.view.View

class GetViewClickListener(private val adapter: SurveyPagerAdapter): (View) -> Unit {
    override operator fun invoke(it: View) {
        adapter.onQuestionStartListener()
    }
}
