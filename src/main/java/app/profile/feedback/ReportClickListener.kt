/*
 * Submits a problem report on click: the fragment's checked bug topics are joined with commas, the
 * description field is read, both go into a FeedbackRequest, and the fragment's success dialog is
 * shown when the view model's result is observed.
 */
package app.profile.feedback

import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import jp.quaneria.R
import jp.quaneria.data.network.feedback.FeedbackRequest
import jp.quaneria.ui.profile.feedback.ReportProblemFragment

class ReportClickListener(private val fragment: ReportProblemFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // With topics A and B checked this gives "A,B"; with none checked it gives an empty
        // string.
        val checkedBugs = ReportProblemFragment.getCheckedBugs(fragment).joinToString(",")
        val description =
            fragment.requireView().findViewById<TextInputEditText>(R.id.text_problem_description).text.toString()

        val request = FeedbackRequest(FeedbackRequest.Data(
            topics = checkedBugs,
            comment = description))

        // The observer is bound to the fragment's view lifecycle, so it stops receiving once that
        // view is destroyed.
        fragment.viewModel.submitFeedback(request)
                .observe(fragment.viewLifecycleOwner,
                        Observer {
                            ReportProblemFragment.showSuccessDialog(fragment)
                        })
    }
}
