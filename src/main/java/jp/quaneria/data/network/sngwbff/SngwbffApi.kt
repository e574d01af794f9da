/*
 * Retrofit endpoint that POSTs with no body and hands back the raw Response.
 */
package jp.quaneria.data.network.sngwbff

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.POST

interface SngwbffApi {
    @POST("mypage-tokens")
    fun getMypageToken(): Single<Response<MypageToken>>
}
