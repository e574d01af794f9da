/*
 * Retrofit meal endpoints: a word search returns suggested meals, and a food code, such as one
 * from those results, fetches one meal's details.
 */
package jp.quaneria.data.network.meal

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MealApi {
    @GET("meal/search")
    fun search(
        @Query("word") word: String
    ): Single<Response<MealSuggestion>>

    @GET("meal/detail")
    fun getDetails(
        @Query("food_code") foodCode: String
    ): Single<Response<Meal>>
}
