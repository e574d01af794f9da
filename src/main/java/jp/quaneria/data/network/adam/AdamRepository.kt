/*
 * Wraps AdamApi: notifications pass straight through as a suspend call, while chat and reaction
 * requests are Singles that run on the io scheduler and deliver on the ui scheduler from
 * SchedulerProvider.
 */
package jp.quaneria.data.network.adam

import app.scheduler.SchedulerProvider
import io.reactivex.Single
import retrofit2.Response

class AdamRepository constructor(
    private val adamApi: AdamApi,
    private val schedulerProvider: SchedulerProvider
) {
    suspend fun getNotifications(): Response<AdamResponse> = adamApi.getNotifications()

    fun chat(data: AdamChatRequest.Data): Single<Response<List<AdamChatResponseElement>>> {
        // Wraps the bare Data in the outer request body, so callers never build AdamChatRequest
        // themselves.
        val adamChatRequest = AdamChatRequest(data)
        return adamApi.chat(adamChatRequest)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    fun postReaction(adamReaction: AdamReaction): Single<Response<Status>> {
        return adamApi.postReaction(adamReaction)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }
}
