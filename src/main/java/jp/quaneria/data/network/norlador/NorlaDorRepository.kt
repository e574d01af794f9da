/*
 * Wraps NorlaDorApi and StaticContentApi for the rest of the app, mostly passing calls through
 * unchanged. Each Single-returning method adds subscribeOn(io) and observeOn(ui) from the
 * SchedulerProvider. As a result the request is subscribed on the io scheduler and results are
 * delivered on the ui scheduler. Suspend methods return the API call as it is, leaving the
 * coroutine context to the caller. Methods that take a mode default it to "light".
 */
package jp.quaneria.data.network.norlador

import app.scheduler.SchedulerProvider
import io.reactivex.Single
import jp.quaneria.data.network.adam.Status
import jp.quaneria.data.network.staticcontent.StaticContentApi
import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion
import jp.quaneria.model.norlador.PersonalityTestAnswer
import jp.quaneria.model.norlador.PersonalityTestQuestion
import retrofit2.Response

class NorlaDorRepository(
    private val norlaDorApi: NorlaDorApi,
    private val staticContentApi: StaticContentApi,
    private val schedulerProvider: SchedulerProvider
) {
    /**
     * The scheduler pairing is applied here; subscribing to the raw API Single would skip it.
     */
    fun getProducts(service: String) = norlaDorApi.getProducts(service)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * With the default, getProductDetails("X") becomes getDetails("X", "light"), which requests
     * dna/products/X?mode=light.
     */
    suspend fun getProductDetails(productCode: String, mode: String = "light") =
        norlaDorApi.getDetails(productCode, mode)

    /**
     * Passing a mode explicitly overrides the light default for this request.
     */
    suspend fun getCategoryItems(productCode: String, category: String, mode: String = "light") =
        norlaDorApi.getCategoryItems(productCode, category, mode)

    suspend fun getItemResult(productCode: String, itemId: Int) =
        norlaDorApi.getItemResult(productCode, itemId)

    fun getEthnicity() = norlaDorApi.getEthnicity()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    suspend fun getEthnicityRegion(ethnicityId: Int) =
        norlaDorApi.getEthnicityRegion(ethnicityId)

    /**
     * The category goes into the fixed GE2.0 path, and results are observed on the ui scheduler.
     */
    fun getAdditionalItems(category: String) = norlaDorApi.getAdditionalItems(category)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    suspend fun getDietResult() = norlaDorApi.getDietResult()

    suspend fun getGeneticResults(gender: String) = norlaDorApi.getGeneticResults(gender)

    suspend fun getGeneticResultDetail(itemId: Int, gender: String) =
        norlaDorApi.getGeneticResultDetail(itemId, gender)

    /**
     * The return type is written out, unlike the inferred types above, so the Response body type
     * is fixed in the signature.
     */
    fun getPersonalityAnalysis(gender: String): Single<Response<PersonalityAnalysis>> =
        norlaDorApi.getPersonalityAnalysis(gender)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun getPersonalityAnalysisResultDetail(
        categoryId: Int,
        gender: String
    ): Single<Response<AnalysisResultDetail>> =
        norlaDorApi.getPersonalityAnalysisResultDetail(categoryId, gender)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    fun getPersonalityQuestions(): Single<Response<PersonalityTestQuestion>> =
        norlaDorApi.getPersonalityQuestions()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * The answer is posted on the io scheduler, and the Status response is delivered on the ui
     * scheduler.
     */
    fun submitSurveyAnswer(personalityTestAnswer: PersonalityTestAnswer): Single<Response<Status>> =
        norlaDorApi.submitSurveyAnswer(personalityTestAnswer)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Returns the maternal and optional paternal data wrapped in MigrationResponse; no scheduler
     * is applied because this is a suspend call.
     */
    suspend fun getMigration() = norlaDorApi.getMigration()

    /**
     * Served by StaticContentApi rather than NorlaDorApi, keyed by haplogroup.
     */
    suspend fun getMigrationReferences(haplogroup: String) =
        staticContentApi.getMigrationReferences(haplogroup)

    suspend fun getCovid19Result() = norlaDorApi.getCovid19Result()

    suspend fun getSkinResult() = norlaDorApi.getSkinResult()

    suspend fun getSportsResult() = norlaDorApi.getSportsResult()

    /**
     * Follows the same io/ui scheduler pattern as the other Single methods, passing both path
     * values through unchanged.
     */
    fun getSurvey(productCode: String,category:String):
          Single<Response<DalvilorSurveyQuestion>> =
        norlaDorApi.getSurvey(productCode,category)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
}
