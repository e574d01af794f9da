/*
 * Turns a click into a Generations problem report. It reads the text from the fragment's report
 * field, submits it through the fragment's view model, and shows the success dialog when the
 * returned result emits.
 */
package app.generations.feedback

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import jp.quaneria.R
import jp.quaneria.ui.norlador.generations.feedback.submitFeedback
import jp.quaneria.data.network.feedback.FeedbackRequest
import jp.quaneria.ui.norlador.generations.feedback.GenerationsReportProblemFragment

class ReportProblemClickListener(private val reportProblemFragment: GenerationsReportProblemFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // requireView throws if the fragment has no view; blank input is still sent, as an empty
        // comment.
        val input = reportProblemFragment.requireView()
            .findViewById<TextInputEditText>(R.id.edittext_reportproblem).text.toString()
        val request = FeedbackRequest(FeedbackRequest.Data(topics = "Generations", comment = input))
        reportProblemFragment
            .viewModel
            .submitFeedback(request)
            .observe(reportProblemFragment.viewLifecycleOwner, {
                GenerationsReportProblemFragment.showSuccessDialog(reportProblemFragment)
            })
    }
}
