/*
 * Retrofit call that fetches an action token, wrapped in the raw HTTP response.
 */
package jp.quaneria.data.network.asia

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET

interface AsiaApi {

    @GET("extapi/v1/action_token.json")
    fun getToken(): Observable<Response<ActionToken>>

}
