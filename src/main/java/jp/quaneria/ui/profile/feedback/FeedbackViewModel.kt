/*
 * Wraps FeedbackRepository calls in liveData builders so that results reach observers as LiveData.
 * Topics are fetched when feedbackTopics first gets an active observer. Each submitFeedback call
 * returns a new LiveData that runs its own request between showProgress and hideProgress.
 */
package jp.quaneria.ui.profile.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.progress.BaseViewModel
import jp.quaneria.data.network.feedback.FeedbackRepository
import jp.quaneria.data.network.feedback.FeedbackRequest
import jp.quaneria.data.network.feedback.FeedbackResponse
import jp.quaneria.data.network.feedback.FeedbackTopicResponse

class FeedbackViewModel(private val feedbackRepository: FeedbackRepository) : BaseViewModel() {

    val feedbackTopics: LiveData<FeedbackTopicResponse.Data> = liveData {
        try {
            val response = feedbackRepository.getFeedbackTopics()
            // An error body is passed to extractMessage. The run branch executes whenever the let
            // yields null, including when there is no error body, and it emits data only if both
            // the body and its data are non-null.
            response.errorBody()?.let { extractMessage(it) }
                ?: run { response.body()?.data?.let { emit(it) } }
        } catch (ex: Exception) {
            // Exceptions from the request go to handleException, and nothing is emitted.
            handleException(ex)
        }
    }

    fun submitFeedback(feedbackRequest: FeedbackRequest): LiveData<Unit> = liveData {
        super.showProgress()
        try {
            val response = feedbackRepository.putFeedback(feedbackRequest)
            response.errorBody()?.let { error ->
                extractMessage(error)
            } ?: run {
                // Only Status.OK emits Unit, so observers are notified of success alone.
                response.body()?.let { (status) ->
                    when (status) {
                        FeedbackResponse.Status.OK -> emit(Unit)
                        else -> {}
                    }
                }
            }
        } catch (ex: Exception) {
            handleException(ex)
        } finally {
            // Runs after success, error body or exception alike, so every showProgress above is
            // paired with this call.
            super.hideProgress()
        }
    }
}
