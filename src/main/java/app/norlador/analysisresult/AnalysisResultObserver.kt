/*
 * Renders one analysis-result detail into a SelfAnalysisResultDetailFragment whenever the observed
 * value changes. onChanged copies text from the data's category, environmental and genetic parts
 * into views looked up through findCachedViewById. It then shifts two marker views sideways by
 * margins from calculateMarkerX and shows them.
 */
package app.norlador.analysisresult

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import jp.quaneria.R
import jp.quaneria.data.network.norlador.AnalysisResultDetail
import jp.quaneria.ui.norlador.myself.analysisresultdetail.SelfAnalysisResultDetailFragment

class AnalysisResultObserver<T : Any?>(private val fragment: SelfAnalysisResultDetailFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // T is unbounded, so any value other than a non-null AnalysisResultDetail.Data is left
        // unshown.
        val data = value as? AnalysisResultDetail.Data ?: return
        (fragment.findCachedViewById(R.id.title_toolbar) as TextView).text = data.category.name
        (fragment.findCachedViewById(R.id.text_card_plain_text_content) as TextView).text =
            data.category.description
        (fragment.findCachedViewById(R.id.text_environmental_judge) as TextView).text =
            data.environmental.judge
        (fragment.findCachedViewById(R.id.text_environmental_explanation) as TextView).text =
            data.environmental.explanation
        (fragment.findCachedViewById(R.id.text_genetic_judge) as TextView).text =
            data.genetic.judge
        (fragment.findCachedViewById(R.id.text_genetic_explanation) as TextView).text =
            data.genetic.explanation
        fragment.run {
            // Each numeric value is used twice, as the label text and as the input to
            // calculateMarkerX, so a label and its marker position always come from the same
            // number.
            val personalTestResultValue = data.environmental.value
            val geneticTestResultValue = data.genetic.value
            (fragment.findCachedViewById(R.id.text_personal_test_result_value) as TextView).text =
                personalTestResultValue.toString()
            (fragment.findCachedViewById(R.id.text_genetic_test_result_value) as TextView).text =
                geneticTestResultValue.toString()
            (fragment.findCachedViewById(R.id.view_personal_test_result) as LinearLayout).run {
                // Reassigning layoutParams, rather than only changing the existing object, makes
                // the view request a new layout so the new marginStart takes effect. The cast
                // assumes the marker's parent is a RelativeLayout and throws ClassCastException
                // otherwise.
                layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
                    marginStart = calculateMarkerX(personalTestResultValue)
                }
            }
            (fragment.findCachedViewById(R.id.view_genetic_test_result) as LinearLayout).run {
                layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
                    marginStart = calculateMarkerX(geneticTestResultValue)
                }
            }
        }
        (fragment.findCachedViewById(R.id.view_personal_test_result) as LinearLayout)
            .visibility = View.VISIBLE
        (fragment.findCachedViewById(R.id.view_genetic_test_result) as LinearLayout)
            .visibility = View.VISIBLE
    }
}
