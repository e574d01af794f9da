/*
 * Runs the AsiaApi token request on the io scheduler and delivers its result on the ui scheduler.
 */
package jp.quaneria.data.network.asia

import app.scheduler.SchedulerProvider

import io.reactivex.Observable

import retrofit2.Response

class AsiaRepository(
    private var asiaApi: AsiaApi,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * Nothing is sent until subscribed; HTTP error codes still arrive as a Response.
     */
    fun getToken(): Observable<Response<ActionToken>> =
        asiaApi
            .getToken()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

}
