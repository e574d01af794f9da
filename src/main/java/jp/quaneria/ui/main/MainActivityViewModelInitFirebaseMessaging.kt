/*
 * Runs in viewModelScope, so leaving the view model cancels the request. It turns on FCM auto-init
 * and BigQuery delivery-metrics export, then sends the instance token to
 * notificationRepository.subscribeNotification. The token and isSoundEnabled are saved only when
 * there is no error body and the parsed status is Status.StatusCode.OK. An error body goes to
 * extractMessage, and any exception is logged with Timber rather than rethrown.
 */
package jp.quaneria.ui.main

import androidx.lifecycle.viewModelScope
import app.di.fragment.MainActivityFirebaseInitializer
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import jp.quaneria.data.network.notification.Status
import jp.quaneria.data.network.notification.SubscriptionRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

// Enables FCM, registers the instance token with the server and stores it once the server accepts it.
fun MainActivityFirebaseInitializer.initFirebaseMessaging() {
    viewModelScope.launch {
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
        try {
            val id: FirebaseInstanceId = FirebaseInstanceId.getInstance()
            // await suspends until the Task finishes; a failed task throws here and lands in the
            // catch.
            val task = id.instanceId.await()
            val request = SubscriptionRequest(task.token)
            val message = notificationRepository.subscribeNotification(request)
            val body = message.errorBody()
            if (body == null) {
                val status = message.body()
                if (status != null && status.status == Status.StatusCode.OK) {
                    preferenceHelper.accessToken = task.token
                    preferenceHelper.isSoundEnabled = true
                }
            } else {
                extractMessage(body)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
