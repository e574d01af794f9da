package jp.quaneria.data.network.feedback

import a1.f0.n
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET

interface FeedbackApi {
    /**
     * Topic lists per language come back in FeedbackTopicResponse.Data.
     */
    @GET("feedback/topics")
    suspend fun getFeedbackTopic(): Response<FeedbackTopicResponse>

    @n("feedback")
    suspend fun putFeedback(@Body request: FeedbackRequest): Response<FeedbackResponse>
}
