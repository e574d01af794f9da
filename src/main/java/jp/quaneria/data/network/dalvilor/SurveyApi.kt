package jp.quaneria.data.network.dalvilor

import a1.f0.n
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Path
import jp.quaneria.model.dalvilor.DalvilorSurveyAnswer
import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion
import s0.c.p

interface SurveyApi {
    /**
     * questionId fills the {question_id} path segment; the answer is sent as the request body.
     */
    @n("survey/questions/{question_id}/answer")
    fun submitSurveyAnswer(
        @Path("question_id") questionId: Int,
        @Body answer: DalvilorSurveyAnswer
    ): p<Response<DalvilorSurveyQuestion>>
}
