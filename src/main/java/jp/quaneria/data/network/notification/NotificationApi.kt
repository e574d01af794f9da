/*
 * The Retrofit service for push settings, subscriptions and the unread count; each call suspends
 * and returns the raw Response, so callers check the status and error body themselves.
 */
package jp.quaneria.data.network.notification

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Push-notification registration and settings, and the unread notification count.
 */
interface NotificationApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null token sends no
     * device_token.
     */
    @GET("notifications/settings")
    suspend fun getPushNotificationSettings(@Query("device_token") deviceToken: String?): Response<PushSettingsResponse>

    @PUT("notifications/settings")
    suspend fun pushNotificationSettings(@Body request: PushSettingsRequest): Response<Status>

    /**
     * Counts the notifications that arrived after openedAt.
     */
    @GET("notifications/count")
    suspend fun getUnreadNotificationCount(@Query("opened_at") openedAt: String): Response<NotificationCountResponse>

    @POST("notifications/subscribe")
    suspend fun subscribeNotification(@Body request: SubscriptionRequest): Response<Status>

    /**
     * Takes the same body type as subscribe; only the path tells the two calls apart.
     */
    @POST("notifications/unsubscribe")
    suspend fun unsubscribeNotification(@Body request: SubscriptionRequest): Response<Status>
}
