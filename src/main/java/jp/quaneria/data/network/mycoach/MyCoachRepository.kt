/*
 * Wraps MyCoachApi so screens get coach data without handling threads. Each Single call is
 * subscribed on the io scheduler and delivers its result on the ui scheduler from the injected
 * SchedulerProvider. Nothing is cached, mapped or retried. Each subscription makes a fresh request
 * and returns Retrofit's Response unchanged, leaving status checks to the caller.
 */
package jp.quaneria.data.network.mycoach

import app.scheduler.SchedulerProvider

import io.reactivex.Single

import jp.quaneria.data.network.adam.Status
import jp.quaneria.data.network.mycoach.activity.ActivityResponse
import jp.quaneria.data.network.mycoach.sleep.SleepResponse
import jp.quaneria.data.network.mycoach.weight.WeightRequest
import jp.quaneria.data.network.mycoach.weight.WeightResponse

import retrofit2.Response

class MyCoachRepository(
    private val myCoachApi: MyCoachApi,
    private val schedulerProvider: SchedulerProvider
) {
    /**
     * Passes the suspend call straight through with no scheduler, since this is not an Rx stream.
     * The return type is inferred as Response<AdviceResponse>.
     */
    suspend fun getAdvice() = myCoachApi.getAdvice()

    /**
     * subscribeOn moves the network request off the calling thread, and observeOn hands success or
     * error to the ui thread so subscribers may touch views. Dropping or swapping either line
     * changes where work and callbacks run.
     */
    fun getExercises(startTime: String, endTime: String): Single<Response<ActivityResponse>> =
        myCoachApi.getExercises(startTime, endTime)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun getNutrition(startTime: String, endTime: String): Single<Response<List<Nutrition>>> =
        myCoachApi.getNutritions(startTime, endTime)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun getSleepInfo(
        startTime: String,
        endTime: String
    ): Single<Response<SleepResponse>> {
        return myCoachApi.getSleepInfo(startTime, endTime)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun getWeights(
        startTime: String,
        endTime: String
    ): Single<Response<WeightResponse>> =
        myCoachApi.getWeights(
            startTime,
            endTime
        ).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun updateExercises(exerciseRequest: ExerciseRequest): Single<Response<Status>> =
        myCoachApi.updateExercises(exerciseRequest)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun updateNutrition(nutritionRequest: NutritionRequest): Single<Response<Status>> =
        myCoachApi.updateNutrition(nutritionRequest)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())


    fun updateSleep(sleepRequest: SleepRequest): Single<Response<Status>> =
        myCoachApi.updateSleep(sleepRequest)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Named update, but it calls addWeight, which posts a new entry to coach/weights.
     */
    fun updateWeight(weightRequest: WeightRequest): Single<Response<WeightResponse>> =
        myCoachApi.addWeight(weightRequest)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

}
