/*
 * Declares an autocomplete search whose full URL is chosen for each call.
 */
package jp.quaneria.data.network.autocomplete

import io.reactivex.Single

import jp.quaneria.model.autocomplete.AutoCompleteData

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface AutoCompleteApi {

    @GET
    fun search(@Url url: String, @Query("q") query : String?): Single<Response<List<AutoCompleteData>>>

}
