/*
 * Declares the Retrofit endpoints for user attributes: a suspending GET that reads them and a PUT
 * that replaces them through an RxJava Single.
 */
package jp.quaneria.data.network.user

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.Response

import io.reactivex.Single

import kotlin.Unit

interface UserAttributeApi {

    @GET("user/attribute")
    suspend fun getUserProfile(): Response<UserAttributes>

    @PUT("user/attribute")
    fun updateUserProfile(@Body payload: UserAttributes): Single<Response<Unit>>
}
