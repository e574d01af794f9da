/*
 * Wraps the token POST so the request runs on the io scheduler and its result arrives on the ui
 * scheduler.
 */
package jp.quaneria.data.network.sngwbff

import app.scheduler.SchedulerProvider
import io.reactivex.Single
import retrofit2.Response

class SngwBffRepository(var sngwBffApi: SngwbffApi, val schedulerProvider: SchedulerProvider) {
    /**
     * HTTP error statuses come back as a Response rather than an error, so callers must check it.
     */
    fun getToken(): Single<Response<MypageToken>> =
        sngwBffApi
            .getMypageToken()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
}
