/*
 * Declares the Retrofit endpoint for answering one survey question: an HTTP PUT that carries the
 * answer as the request body and returns a DalvilorSurveyQuestion wrapped in Response and Single.
 */
package jp.quaneria.data.network.dalvilor

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path
import jp.quaneria.model.dalvilor.DalvilorSurveyAnswer
import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion
import io.reactivex.Single

interface SurveyApi {
    /**
     * questionId fills the {question_id} path segment.
     */
    @PUT("survey/questions/{question_id}/answer")
    fun submitSurveyAnswer(
        @Path("question_id") questionId: Int,
        @Body answer: DalvilorSurveyAnswer
    ): Single<Response<DalvilorSurveyQuestion>>
}
