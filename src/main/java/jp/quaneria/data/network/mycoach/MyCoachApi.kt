/*
 * Declares the Retrofit endpoints of the coach service. Two calls are suspend functions returning
 * Response directly; the rest return RxJava Singles. Each result is wrapped in Response, so a
 * non-2xx status arrives as a value to check rather than as an error. Reads take a start and end
 * time as strings whose format the caller must match; writes post a JSON body.
 */
package jp.quaneria.data.network.mycoach

import io.reactivex.Single

import jp.quaneria.data.network.adam.Status
import jp.quaneria.data.network.mycoach.activity.ActivityResponse
import jp.quaneria.data.network.mycoach.activity.ExerciseResponse
import jp.quaneria.data.network.mycoach.activity.SportsResponse
import jp.quaneria.data.network.mycoach.sleep.SleepResponse
import jp.quaneria.data.network.mycoach.weight.WeightRequest
import jp.quaneria.data.network.mycoach.weight.WeightResponse
import jp.quaneria.model.mycoach.AdviceResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MyCoachApi {

    /**
     * This is a suspend call, so callers need a coroutine; MyCoachRepository forwards it without
     * any scheduler.
     */
    @GET("coach/advices")
    suspend fun getAdvice() : Response<AdviceResponse>

    @GET("coach/exercises/categories")
    suspend fun getExerciseCategories(): Response<ExerciseResponse>

    /**
     * Retrofit leaves a query parameter off the URL when its value is null, so either filter can
     * be skipped by passing null.
     */
    @GET("coach/exercises/sports")
    fun getExerciseSports(
        @Query("category_id") exerciseId: Int?,
        @Query("search_word") searchWord: String?
    ): Single<Response<SportsResponse>>

    @GET("coach/exercises")
    fun getExercises(
        @Query("start_time") startTime: String,
        @Query("end_time") endTime: String
    ): Single<Response<ActivityResponse>>

    /**
     * Here the body is a bare JSON array rather than a wrapper object.
     */
    @GET("coach/nutritions")
    fun getNutritions(
        @Query("start_time") startTime: String,
        @Query("end_time") endTime: String
    ) : Single<Response<List<Nutrition>>>

    @GET("coach/sleeps")
    fun getSleepInfo(
        @Query("start_time") startTime: String,
        @Query("end_time") endTime: String
    ): Single<Response<SleepResponse>>

    @GET("coach/weights")
    fun getWeights(
        @Query("start_time") startTime: String,
        @Query("end_time") endTime: String
    ): Single<Response<WeightResponse>>

    /**
     * Unlike the other posts, adding a weight answers with a WeightResponse instead of a Status.
     */
    @POST("coach/weights")
    fun addWeight(
        @Body weightRequest: WeightRequest
    ): Single<Response<WeightResponse>>

    @POST("coach/nutritions")
    fun updateNutrition(
        @Body nutritionRequest: NutritionRequest
    ): Single<Response<Status>>

    @POST("coach/exercises")
    fun updateExercises(
        @Body exerciseRequest: ExerciseRequest
    ): Single<Response<Status>>

    @POST("coach/sleeps")
    fun updateSleep(
        @Body sleepRequest: SleepRequest
    ): Single<Response<Status>>

}
