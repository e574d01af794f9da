/*
 * Declares the Retrofit endpoints for DNA products, categories, items, ethnicity, diet, genetic
 * and personality results, migration and surveys. Every method returns the raw retrofit Response,
 * so callers must check the HTTP status and a possibly null body themselves. Methods returning
 * Single are consumed through RxJava, while suspend methods use Retrofit's coroutine support. Each
 * @Path argument fills the matching brace segment of the URL, and each @Query argument becomes a
 * query parameter.
 */
package jp.quaneria.data.network.norlador

import io.reactivex.Single
import jp.quaneria.data.network.adam.Status
import jp.quaneria.model.dalvilor.DalvilorSurveyQuestion
import jp.quaneria.model.norlador.PersonalityTestAnswer
import jp.quaneria.model.norlador.PersonalityTestQuestion
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NorlaDorApi {
    /**
     * The service value is sent as ?service=…, so getProducts("x") requests
     * dna/products?service=x.
     */
    @GET("dna/products")
    fun getProducts(@Query("service") service: String): Single<Response<ProductSummary>>

    /**
     * mode has no default here; NorlaDorRepository supplies "light".
     */
    @GET("dna/products/{product_code}")
    suspend fun getDetails(
        @Path("product_code") productCode: String,
        @Query("mode") mode: String
    ): Response<ProductDetail>

    /**
     * Both path values are inserted into the URL, and mode travels as a query parameter.
     */
    @GET("dna/products/{product_code}/categories/{category}")
    suspend fun getCategoryItems(
        @Path("product_code") productCode: String,
        @Path("category") category: String,
        @Query("mode") mode: String
    ): Response<CategoryItem>

    /**
     * The Int itemId is formatted into the path, so itemId 12 yields dna/products/{code}/items/12.
     */
    @GET("dna/products/{product_code}/items/{item_id}")
    suspend fun getItemResult(
        @Path("product_code") productCode: String,
        @Path("item_id") itemId: Int
    ): Response<ItemResult>

    @GET("dna/generations/ethnicity")
    fun getEthnicity(): Single<Response<EthnicitiesResult>>

    @GET("dna/generations/ethnicity/{ethnicity_id}/region")
    suspend fun getEthnicityRegion(
        @Path("ethnicity_id") ethnicityId: Int
    ): Response<EthnicitiesResult.EthnicityRegion>

    /**
     * The product code is fixed to GE2.0 in the path; only the category segment varies.
     */
    @GET("dna/products/GE2.0/categories/{category}")
    fun getAdditionalItems(@Path("category") category: String): Single<Response<AdditionalItem>>

    @GET("dna/diet")
    suspend fun getDietResult(): Response<DietResult>

    /**
     * The gender string is sent as a query parameter and selects which results come back.
     */
    @GET("dna/myself/genetic/results")
    suspend fun getGeneticResults(
        @Query("gender") gender: String,
    ): Response<GeneticResult>

    /**
     * The item id goes in the path and gender as a query parameter.
     */
    @GET("dna/myself/genetic/results/{item_id}")
    suspend fun getGeneticResultDetail(
        @Path("item_id") itemId: Int,
        @Query("gender") gender: String
    ): Response<GeneticResultDetail>

    @GET("dna/myself/personality/analysis")
    fun getPersonalityAnalysis(@Query("gender") gender: String): Single<Response<PersonalityAnalysis>>

    /**
     * Same shape as getGeneticResultDetail, but it returns a Single and uses a category id.
     */
    @GET("dna/myself/personality/analysis/{category_id}")
    fun getPersonalityAnalysisResultDetail(
        @Path("category_id") categoryId: Int,
        @Query("gender") gender: String
    ): Single<Response<AnalysisResultDetail>>

    @GET("dna/myself/personality/questions")
    fun getPersonalityQuestions(): Single<Response<PersonalityTestQuestion>>

    /**
     * The answer object is serialized into the POST body by the configured converter, and the
     * reply is read as Status.
     */
    @POST("dna/myself/personality/answers")
    fun submitSurveyAnswer(@Body personalityTestAnswer: PersonalityTestAnswer): Single<Response<Status>>

    @GET("dna/generations/migration")
    suspend fun getMigration(): Response<MigrationResponse>

    /**
     * The product code and the category are both fixed in the path, so this call takes no
     * arguments.
     */
    @GET("dna/products/GE2.0/categories/special.first_Apr_2021")
    suspend fun getCovid19Result(): Response<Covid19Report>

    @GET("dna/skin")
    suspend fun getSkinResult(): Response<SkinResult>

    @GET("dna/sports")
    suspend fun getSportsResult(): Response<SportResult>

    /**
     * Product code and category both fill path segments, and the reply is parsed as
     * DalvilorSurveyQuestion.
     */
    @GET("dna/products/{product_code}/surveys/{category}")
    fun getSurvey(
        @Path("product_code") productCode: String,
        @Path("category") category: String
    ): Single<Response<DalvilorSurveyQuestion>>

}
