/*
 * Passes feedback calls straight to FeedbackApi with no error handling, so callers inspect the
 * status and body of each Response themselves.
 */
package jp.quaneria.data.network.feedback

import retrofit2.Response

class FeedbackRepository(
    private val feedbackApi: FeedbackApi
) {
    suspend fun getFeedbackTopics(): Response<FeedbackTopicResponse> {
        return feedbackApi.getFeedbackTopic()
    }

    suspend fun putFeedback(request: FeedbackRequest): Response<FeedbackResponse> {
        return feedbackApi.putFeedback(request)
    }
}
