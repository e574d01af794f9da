/*
 * Passes autocomplete suggestions for one survey question to that question's page in the pager.
 * The progress bar is hidden first. Suggestions whose meta the adapter already holds are filtered
 * out, and the rest go to the subject the adapter keeps for that question id.
 */
package app.dalvilor.survey.ui

import android.widget.ProgressBar
import androidx.lifecycle.Observer
import jp.quaneria.R
import jp.quaneria.common.widget.CustomViewPager
import jp.quaneria.model.autocomplete.AutoCompleteData
import jp.quaneria.model.dalvilor.Question
import jp.quaneria.ui.dalvilor.survey.DalvilorSurveyFragment
import kotlin.Pair

class SurveyAnswerObserver<T>(val fragment: DalvilorSurveyFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // The cast checks only that the value is a Pair, and the destructured elements are then
        // used as a Question and a suggestion list.
        with(t as Pair<Question, List<AutoCompleteData>?>) {
            val (question, autocompleteData) = this

            val progressBar = fragment.requireView().findViewById<ProgressBar>(R.id.progress_bar)
            // Alpha zero makes the bar invisible but keeps the space it takes in the layout.
            progressBar.alpha = 0f
            val viewPager =
                fragment.requireView().findViewById<CustomViewPager>(R.id.viewpager_questions)
            val adapter = viewPager.adapter as SurveyPagerAdapter

            // Drop suggestions whose meta the adapter already holds
            val metaSet = adapter.autoCompleteData.map { it.meta }
            val data = autocompleteData?.filter { !metaSet.contains(it.meta) }
            // Example: the adapter holds metas A and B and C arrives with A, so only C is emitted.
            // A null list is sent as an empty one, and nothing is sent if the question id has no
            // subject.
            adapter.subjects[question.id]?.onNext(data ?: emptyList())
        }
    }
}
