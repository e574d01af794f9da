/*
 * Retrofit endpoints for reward surveys, points and point exchange. They use three calling styles:
 * RxJava Single or Observable, suspend functions, and a plain Call, so each caller must consume
 * its result in the matching way. Paths are resolved against the Retrofit base URL, except where a
 * full URL is passed in.
 */
package jp.quaneria.data.network.reward

import io.reactivex.Observable
import io.reactivex.Single
import jp.quaneria.model.dalvilor.DalvilorExchangeEmail
import jp.quaneria.model.dalvilor.DalvilorExchangePointsRequest
import jp.quaneria.model.dalvilor.DalvilorExchangePointsStatus
import jp.quaneria.model.dalvilor.DalvilorPartners
import jp.quaneria.model.dalvilor.DalvilorPoint
import jp.quaneria.model.dalvilor.DalvilorPointsHistory
import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion
import jp.quaneria.model.dalvilor.SurveyHistory
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface RewardApi {
    /**
     * With encoded set to true, the name goes into the path exactly as given, so the caller must
     * escape it beforehand.
     */
    @GET("reward/surveys/{survey_name}")
    fun getSurveyQuestions(@Path(value = "survey_name", encoded = true) surveyName: String): Single<Response<DalvilorSurveyQuestion>>

    @GET("reward/history")
    fun getSurveyHistory(): Single<Response<SurveyHistory>>

    @POST("reward/exchange")
    fun exchangePoints(@Body requestPoint: DalvilorExchangePointsRequest): Observable<Response<DalvilorExchangePointsStatus>>

    @GET("reward/exchange/list")
    suspend fun getPartners(): Response<DalvilorPartners>

    @GET("reward/exchange/email")
    suspend fun getExchangeEmail(): Response<DalvilorExchangeEmail>

    /**
     * Although the type allows null, Retrofit refuses a null path value, so callers must pass a
     * filter.
     */
    @GET("reward/point/history/{filter}")
    suspend fun getPointHistory(@Path(value = "filter", encoded = true) filter: String?): Response<DalvilorPointsHistory>

    @GET("reward/points")
    suspend fun getPoints(): Response<DalvilorPoint>

    /**
     * The full URL replaces the base URL, and the raw body is handed back without conversion.
     */
    @GET
    fun getGRPSteps(@Url url: String): Call<ResponseBody>

    /**
     * The mode is sent as a query parameter, for example reward/surveys?mode=light.
     */
    @GET("reward/surveys")
    suspend fun getSurveys(@Query("mode") mode: String): Response<Survey>
}
