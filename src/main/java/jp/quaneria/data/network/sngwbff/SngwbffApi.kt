package jp.quaneria.data.network.sngwbff

import a1.f0.m
import io.reactivex.Single
import retrofit2.Response

/**
 * Returns the raw Response, so callers can check the HTTP status as well as the body.
 */
interface SngwbffApi {
    @m("mypage-tokens")
    fun getMypageToken(): Single<Response<MypageToken>>
}
