/*
 * Retrofit endpoints whose paths are relative to the client's base URL: notifications are fetched
 * with a suspend call returning the raw Response, while chat and reaction are posted as RxJava
 * Singles.
 */
package jp.quaneria.data.network.adam

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AdamApi {
    @GET("notifications")
    suspend fun getNotifications(): Response<AdamResponse>

    @POST("adam/chat")
    fun chat(@Body adamChatReq: AdamChatRequest): Single<Response<List<AdamChatResponseElement>>>

    @POST("notifications/reaction")
    fun postReaction(@Body actionIds: AdamReaction): Single<Response<Status>>
}
