/*
 * Wraps RewardApi for callers. The Rx exchange request is given fixed threading, while the suspend
 * calls are passed straight through, so the calling coroutine chooses their dispatcher.
 */
package jp.quaneria.data.network.reward

import app.scheduler.SchedulerProvider
import io.reactivex.Observable
import jp.quaneria.model.dalvilor.DalvilorExchangePointsRequest
import jp.quaneria.model.dalvilor.DalvilorExchangePointsStatus
import retrofit2.Response

class RewardRepository(
    var rewardApi: RewardApi,
    private val schedulerProvider: SchedulerProvider,
) {

    /**
     * The request runs on the io scheduler, and results are delivered on the ui scheduler so
     * subscribers can update views.
     */
    fun exchangePoints(dalvilorExchangePointsRequest: DalvilorExchangePointsRequest): Observable<Response<DalvilorExchangePointsStatus>> {
        return rewardApi.exchangePoints(dalvilorExchangePointsRequest)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    suspend fun getPartners() = rewardApi.getPartners()

    suspend fun getExchangeEmail() = rewardApi.getExchangeEmail()

    /**
     * When the caller gives no mode, "light" is sent.
     */
    suspend fun getSurveys(mode: String = "light") = rewardApi.getSurveys(mode)
}
