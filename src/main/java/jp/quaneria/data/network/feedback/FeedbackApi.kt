/*
 * Declares two suspend Retrofit endpoints: a GET that fetches the feedback topic lists and a PUT
 * that submits feedback.
 */
package jp.quaneria.data.network.feedback

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface FeedbackApi {
    @GET("feedback/topics")
    suspend fun getFeedbackTopic(): Response<FeedbackTopicResponse>

    @PUT("feedback")
    suspend fun putFeedback(@Body request: FeedbackRequest): Response<FeedbackResponse>
}
