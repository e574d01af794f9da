/*
 * Handles two settings actions, each returned as a LiveData whose coroutine shows progress while
 * it runs. Sign-out first requires a validated internet connection, then unsubscribes from
 * notifications, waits for the auth sign-out and emits once. A language change waits for the Play
 * Core language split install, tracked by session id through a state listener, before applying the
 * language. The disposables holding pending auth subscriptions, and the logger listener, are
 * released in onCleared.
 */
package jp.quaneria.ui.settings

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.liveData
import app.auth.AuthManager
import app.preferences.PreferenceStore2
import app.progress.BaseViewModel
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.google.firebase.messaging.FirebaseMessaging
import jp.quaneria.QuaneRiaApp
import jp.quaneria.R
import jp.quaneria.data.network.notification.NotificationRepository
import jp.quaneria.data.network.notification.SubscriptionRequest
import kotlinx.coroutines.delay
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import java.util.Locale

class SettingsViewModel(
    private val authManager: AuthManager,
    private val context: QuaneRiaApp,
    private val notificationRepository: NotificationRepository,
    private val preferenceHelper: PreferenceStore2,
    val splitInstallManager: SplitInstallManager
) : BaseViewModel() {

    fun signOut() = liveData<Unit> {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )
        // Both capabilities must be present; a connected but unvalidated network takes the else
        // branch, reports the no-internet message and never emits.
        if (activeNetwork?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            && activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        ) {
            showProgress()
            try {
                // unsubscribeNotification catches its own exceptions, so a failed unsubscribe does
                // not stop the auth sign-out that follows.
                unsubscribeNotification()
                awaitAuth()
                delay(1000)
                // Reached only if the sign-out completed; any exception skips the emit and goes to
                // handleException, while hideProgress runs in both cases.
                emit(Unit)
            } catch (e: Exception) {
                handleException(e)
            } finally {
                hideProgress()
            }
        } else {
            onError(context.resources.getString(R.string.error_message_no_internet_connection))
        }
    }

    override fun onCleared() {
        // Clears the disposables, which also disposes any auth sign-out subscription still pending
        // from awaitAuth.
        splitInstallManager.unregisterListener(SplitInstallStateLogger)
        disposables.clear()
    }

    /**
     * Turns the auth sign-out stream into a suspend call: completion resumes with Unit and an
     * error is rethrown at the caller.
     */
    private suspend fun awaitAuth() = suspendCoroutine<Unit> { continuation ->
        disposables.add(
            authManager.signOut().subscribe(
                { continuation.resume(Unit) },
                { e -> continuation.resumeWithException(e) }
            )
        )
    }

    private suspend fun unsubscribeNotification() {
        try {
            val response = notificationRepository.unsubscribeNotification(
                SubscriptionRequest(deviceToken = preferenceHelper.userName)
            )
            // Both parts may be null; an error body is reported, and only a successful body turns
            // off messaging auto-init and the sound preference.
            response.errorBody()?.let { onError(extractMessage(it)) }
            response.body()?.let {
                val firebaseMessaging = FirebaseMessaging.getInstance()
                firebaseMessaging.isAutoInitEnabled = false
                preferenceHelper.isSoundEnabled = false
            }
        } catch (e: Exception) {
            handleException(e)
        }
    }

    fun setNewLocale(language: String) = liveData<Unit> {
        showProgress()
        try {
            startInstall(language)
            // Runs only after the install resumed normally; if startInstall throws, the language
            // is not applied and nothing is emitted.
            localeManager.applyLanguage(language)
            delay(300)
            emit(Unit)
        } catch (e: Exception) {
            handleException(e)
        }
        // Outside the try, so it runs after success and after a caught exception alike.
        hideProgress()
    }

    private suspend fun startInstall(language: String) =
        suspendCancellableCoroutine<Unit> { continuation ->
            var sessionId = 0
            lateinit var listener: SplitInstallStateUpdatedListener

            // "zh-Hant" is requested as Locale.TAIWAN; any other tag goes through forLanguageTag,
            // so "ja" requests Japanese.
            val request = if (language == "zh-Hant") {
                SplitInstallRequest
                    .newBuilder()
                    .addLanguage(Locale.TAIWAN)
                    .build()
            } else {
                SplitInstallRequest
                    .newBuilder()
                    .addLanguage(Locale.forLanguageTag(language))
                    .build()
            }
            splitInstallManager
                .startInstall(request)
                .addOnSuccessListener { sessionId = it }
                .addOnFailureListener { exception ->
                    if ((exception as SplitInstallException).errorCode == SplitInstallErrorCode.ACTIVE_SESSIONS_LIMIT_EXCEEDED) {
                        splitInstallManager.sessionStates.addOnCompleteListener { task ->
                            if (task.isSuccessful) task.result.forEach { splitInstallManager.cancelInstall(it.sessionId()) }
                            splitInstallManager.unregisterListener(listener)
                            continuation.resumeWithException(exception)
                        }
                    } else {
                        splitInstallManager.unregisterListener(listener)
                        continuation.resumeWithException(exception)
                    }
                }

            // Declared lateinit above so the failure callback can unregister it, although it is
            // assigned after startInstall is called.
            listener =
                SplitInstallStateUpdatedListener { installState ->
                    if (installState.sessionId() == sessionId) {
                        Timber.d(installState.status().toString())
                        when (installState.status()) {
                            SplitInstallSessionStatus.DOWNLOADING -> {
                                // calculate percentage of the installing
                                val percentage =
                                    installState.bytesDownloaded().toFloat() / installState.totalBytesToDownload() * 100
                                Timber.d("DOWNLOADED: $percentage%")
                            }
                            SplitInstallSessionStatus.INSTALLED -> {
                                splitInstallManager.unregisterListener(listener)
                                // Prevents resuming a continuation that is no longer active, such
                                // as one already cancelled.
                                if (continuation.isActive) {
                                    continuation.resume(Unit)
                                }
                            }
                            SplitInstallSessionStatus.FAILED -> {
                                splitInstallManager.unregisterListener(listener)
                                continuation.resumeWithException(
                                    Exception(context.resources.getString(R.string.error_message_no_internet_connection))
                                )
                            }
                        }
                    }
                }
            splitInstallManager.registerListener(listener)

            // Cancels by the id known at that moment, which is still 0 if the success callback has
            // not fired.
            continuation.invokeOnCancellation {
                splitInstallManager.unregisterListener(listener)
                splitInstallManager.cancelInstall(sessionId)
            }
        }

    /**
     * A single shared instance, so the same object can be unregistered in onCleared.
     */
    object SplitInstallStateLogger : SplitInstallStateUpdatedListener {
        override fun onStateUpdate(state: SplitInstallSessionState) {
            Timber.d(state.status().toString())
        }
    }
}
