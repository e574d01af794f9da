/*
 * Forwards autocomplete, reward and survey requests to their API interfaces and hands back the raw
 * Response, so callers check the status code and body themselves. Methods that return a Single get
 * their scheduler wiring here, while suspend methods are plain pass-throughs. No state is kept
 * between calls beyond the injected dependencies.
 */
package jp.quaneria.data.network.dalvilor

import retrofit2.Response
import jp.quaneria.data.network.autocomplete.AutoCompleteApi
import jp.quaneria.data.network.reward.RewardApi
import jp.quaneria.model.autocomplete.AutoCompleteData
import jp.quaneria.model.dalvilor.DalvilorPoint
import jp.quaneria.model.dalvilor.DalvilorPointsHistory
import jp.quaneria.model.dalvilor.DalvilorSurveyAnswer
import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion
import jp.quaneria.model.dalvilor.SurveyHistory
import app.scheduler.SchedulerProvider
import io.reactivex.Single

// Rx calls are subscribed on the io scheduler and observed on the ui scheduler.
class DalvilorSurveyRepository(
    private val autoCompleteApi: AutoCompleteApi,
    private val surveyApi: SurveyApi,
    private val schedulerProvider: SchedulerProvider,
    private val rewardApi: RewardApi
) {

    fun getAutoCompleteData(
        url: String,
        searchWord: String?
    ): Single<Response<List<AutoCompleteData>>> {
        // Both url and searchWord go to the search call unchanged, and a null searchWord is not
        // filtered out here.
        return autoCompleteApi
            .search(url, searchWord)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * No scheduler is applied to suspend calls, so the caller's coroutine context decides where
     * the result resumes.
     */
    suspend fun getPoints(): Response<DalvilorPoint> {
        return rewardApi.getPoints()
    }

    suspend fun getPointsHistory(history_type: String?): Response<DalvilorPointsHistory> {
        return rewardApi.getPointHistory(history_type)
    }

    /**
     * surveyName is the only input that chooses which question set is fetched.
     */
    fun getQuestions(surveyName: String): Single<Response<DalvilorSurveyQuestion>> {
        return rewardApi
            .getSurveyQuestions(surveyName)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun getSurveyHistory(): Single<Response<SurveyHistory>> {
        return rewardApi
            .getSurveyHistory()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Answers go through surveyApi rather than rewardApi but return the same
     * DalvilorSurveyQuestion type as getQuestions.
     */
    fun submitSurveyAnswer(
        questionId: Int,
        dalvilorSurveyAnswer: DalvilorSurveyAnswer
    ): Single<Response<DalvilorSurveyQuestion>> {
        // The Single is only built here: the PUT is not sent until a caller subscribes, and each
        // subscription sends it again.
        return surveyApi
            .submitSurveyAnswer(questionId, dalvilorSurveyAnswer)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }
}
