/*
 * Loads the user's push-notification subscription flags from the notification repository and sends
 * changed flags back to it. The subscribeType LiveData runs its fetch inside viewModelScope when
 * it first gets an active observer. If there is an error body, its message goes to onError;
 * otherwise the flags are passed to analytics and emitted. pushNotificationSettings wraps its save
 * between showProgress and hideProgress and copies the requested flags into analytics on an OK
 * status, but it never emits them to subscribeType.
 */
package jp.quaneria.ui.profile.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.AnalyticsLogger
import app.progress.BaseViewModel
import app.preferences.PreferenceStore
import jp.quaneria.data.network.notification.NotificationRepository
import jp.quaneria.data.network.notification.PushSettingsRequest
import jp.quaneria.data.network.notification.PushSettingsResponse
import jp.quaneria.data.network.notification.Status
import kotlinx.coroutines.launch

class PushSettingsViewModel(
    private val analyticsLogger: AnalyticsLogger,
    preferenceHelper: PreferenceStore,
    private val notificationRepository: NotificationRepository
) : BaseViewModel() {

    val subscribeType: LiveData<PushSettingsResponse.Data.SubscribeType> = liveData(viewModelScope.coroutineContext) {
        try {
            val response = notificationRepository.getPushNotificationSettings(
                preferenceHelper.userName
            )
            // If the body, its data or subscribeType is null, nothing is emitted and no error is
            // reported.
            response.errorBody()?.let { onError(extractMessage(it)) } ?: response.body()?.data?.subscribeType?.let {
                analyticsLogger.setSubscriptionProperties(it)
                emit(it)
            }
        } catch (e: Exception) {
            handleException(e)
        }
    }

    fun pushNotificationSettings(pushSettingsRequest: PushSettingsRequest) {
        viewModelScope.launch {
            showProgress()
            try {
                // Analytics is updated from the request, not from the response body, because only
                // the response status is read.
                val response = notificationRepository.pushNotificationSettings(pushSettingsRequest)
                response.errorBody()?.let {
                    onError(extractMessage(it))
                } ?: response.body()?.let {
                    // A body with any status other than OK changes nothing and does not call
                    // onError.
                    if (it.status == Status.StatusCode.OK) {
                        // The server accepted the request, so the requested values are now the current ones
                        val subscribeType = PushSettingsResponse.Data.SubscribeType(
                            pushSettingsRequest.data.subscribeType.myAccount,
                            pushSettingsRequest.data.subscribeType.news,
                            pushSettingsRequest.data.subscribeType.offer,
                            pushSettingsRequest.data.subscribeType.grp
                        )
                        analyticsLogger.setSubscriptionProperties(subscribeType)
                    }
                }
            } catch (e: Exception) {
                handleException(e)
            } finally {
                // Runs after errors and exceptions too, so the progress indicator never stays on.
                hideProgress()
            }
        }
    }
}
