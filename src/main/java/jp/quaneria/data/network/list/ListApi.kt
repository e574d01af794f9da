/*
 * Declares the Retrofit call that fetches the recommended lists timeline.
 */
package jp.quaneria.data.network.list

import retrofit2.Response
import retrofit2.http.GET

interface ListApi {
    @GET("lists/timeline")
    suspend fun getRecommended(): Response<Recommended>
}
