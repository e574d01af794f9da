/*
 * Passes each call straight through to NotificationApi and returns its Response unchanged, so HTTP
 * errors arrive as responses while network failures are thrown to the caller.
 */
package jp.quaneria.data.network.notification

/**
 * Suspend calls: the caller's coroutine context picks the thread.
 */
class NotificationRepository(
    private val notificationApi: NotificationApi
) {
    suspend fun getPushNotificationSettings(deviceToken: String?) =
        notificationApi.getPushNotificationSettings(deviceToken)

    suspend fun pushNotificationSettings(request: PushSettingsRequest) =
        notificationApi.pushNotificationSettings(request)

    /**
     * openedAt goes out unchanged as the opened_at value, so getting its format right is up to the
     * caller.
     */
    suspend fun getUnreadNotificationCount(openedAt: String) =
        notificationApi.getUnreadNotificationCount(openedAt)

    suspend fun subscribeNotification(request: SubscriptionRequest) =
        notificationApi.subscribeNotification(request)

    suspend fun unsubscribeNotification(request: SubscriptionRequest) =
        notificationApi.unsubscribeNotification(request)
}
