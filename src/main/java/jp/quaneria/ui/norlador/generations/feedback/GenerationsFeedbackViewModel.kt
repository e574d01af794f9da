/*
 * Submits feedback through the view model's repository and returns a LiveData that emits Unit only
 * when the response has no error body and its parsed status is OK.
 */
package jp.quaneria.ui.norlador.generations.feedback

import androidx.lifecycle.liveData
import app.generations.feedback.FeedbackViewModel2 as GenerationsFeedbackViewModel
import jp.quaneria.data.network.feedback.FeedbackRequest
import jp.quaneria.data.network.feedback.FeedbackResponse

fun GenerationsFeedbackViewModel.submitFeedback(feedbackRequest: FeedbackRequest) = liveData {
    showProgress()
    try {
        val response = feedbackRepository.putFeedback(feedbackRequest)
        val errorBody = response.errorBody()
        if(errorBody == null) {
            response.body()?.let { (status) ->
                if(status == FeedbackResponse.Status.OK) {
                   emit(Unit)
                }
            }
        } else {
            extractMessage(errorBody)
        }
    } catch (e: Exception) {
        handleException(e)
    } finally {
        // This runs on success, on an error body and on an exception alike, so the progress shown
        // before the call is hidden whichever path the call takes.
        hideProgress()
    }
}
