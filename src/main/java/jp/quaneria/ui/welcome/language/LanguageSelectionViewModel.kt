/*
 * Downloads the resources for a chosen language through Play Core's split install manager and then
 * applies that language. setNewLocale runs as a liveData builder. It shows progress, suspends in
 * startInstall until the install resolves, applies the language, waits 300 ms and emits Unit. Any
 * exception goes to handleException instead. startInstall turns the install callbacks into a
 * cancellable coroutine: the task success callback records the session id, and a state listener
 * resumes when that session reports INSTALLED or fails when it reports FAILED. The finally block
 * removes the registered state listener however the wait ends.
 */
package jp.quaneria.ui.welcome.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.progress.BaseViewModel
import app.language.dialog.LanguageListResultListener
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.play.core.tasks.TaskExecutors
import jp.quaneria.QuaneRiaApp
import jp.quaneria.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.debug.Logger
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class LanguageSelectionViewModel(
    private val context: QuaneRiaApp,
    val splitInstallManager: SplitInstallManager
) : BaseViewModel() {

    /**
     * Observers get a value only on success. On a caught exception nothing is emitted.
     */
    fun setNewLocale(language: String): LiveData<Unit> = liveData {

        showProgress()
        try {

            // Runs first so the language is applied only after its install completed. If it
            // throws, both applyLanguage and emit are skipped.
            startInstall(language)

            localeManager.applyLanguage(language)

            // short pause before signalling completion
            delay(300L)

            emit(Unit)

        } catch (e: Exception) {
            handleException(e)
        }

        // Reached after both the success path and the caught-exception path.
        hideProgress()
    }

    suspend fun startInstall(language: String) {
        // Declared outside the suspend block so the finally clause can unregister it.
        var stateListener: SplitInstallStateUpdatedListener? = null
        try {
        suspendCancellableCoroutine<Unit> { cont ->

            val request: SplitInstallRequest = SplitInstallRequest.newBuilder().apply {
                    // "zh-Hant" is requested as Locale.TAIWAN. Other codes are parsed as language
                    // tags, so "en" requests English.
                    when (language) {
                        "zh-Hant" -> addLanguage(Locale.TAIWAN)
                        else -> addLanguage(Locale.forLanguageTag(language))
                    }
            }.build()

            // Starts at 0 and is replaced by the id from the success callback. State updates for
            // any other id are ignored.
            var sessionId = 0

            val installTask = splitInstallManager.startInstall(request)
            // The listeners run on the main thread, so writes to sessionId and the resume calls
            // happen there.
            installTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, object : OnSuccessListener<Int> {
                override fun onSuccess(result: Int) {
                    sessionId = result
                }
            })
            installTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, object : OnFailureListener {
                override fun onFailure(objects: Exception) {

                    // Both branches resume with the same exception. For
                    // ACTIVE_SESSIONS_LIMIT_EXCEEDED, the current session states are also fetched
                    // and handed to LanguageListResultListener together with the sessionId known
                    // at that moment.
                    when ((objects as SplitInstallException).errorCode) {
                        // another session is still running: inspect the current sessions
                        SplitInstallErrorCode.ACTIVE_SESSIONS_LIMIT_EXCEEDED -> {
                            val request2 = splitInstallManager.sessionStates
                            request2.addOnCompleteListener(
                                TaskExecutors.MAIN_THREAD,
                                LanguageListResultListener(this@LanguageSelectionViewModel, sessionId)
                            )
                            cont.resumeWithException(objects)
                        }
                        else -> cont.resumeWithException(objects)
                    }
                }
            })

            val listener = SplitInstallStateUpdatedListener {
                val splitInstallSessionState = it
                if (splitInstallSessionState.sessionId() == sessionId){
                    Logger.log(splitInstallSessionState.status().toString())
                    when (splitInstallSessionState.status()) {
                        SplitInstallSessionStatus.INSTALLED -> {
                            // The isActive check makes a repeated INSTALLED update, or one
                            // arriving after cancellation, do nothing.
                            if (cont.isActive) {
                                cont.resume(Unit)
                            }
                        }

                        SplitInstallSessionStatus.DOWNLOADING -> {
                            // Percent downloaded. For example, 5,000 of 20,000 bytes gives 25.0.
                            // This value is only logged.
                            val progress = splitInstallSessionState.bytesDownloaded().toFloat() /
                                    splitInstallSessionState.totalBytesToDownload() * 100
                            Logger.log("DOWNLOADED: ${progress}%")
                        }
                        SplitInstallSessionStatus.FAILED -> {
                            // A FAILED status ends the wait with an exception carrying the
                            // no-internet message, which setNewLocale passes to handleException.
                            cont.resumeWithException(Exception(context.resources
                                .getString(R.string.error_message_no_internet_connection)
                            ))
                        }
                    }
                }
            }
            stateListener = listener
            splitInstallManager.registerListener(listener)

            // If the coroutine is cancelled, the install session with the recorded id is cancelled
            // too.
            cont.invokeOnCancellation {
                splitInstallManager.cancelInstall(sessionId)
            }
        }
        } finally {
            // Unregisters the state listener if it was registered, whether the wait resumed,
            // failed or was cancelled.
            stateListener?.let { splitInstallManager.unregisterListener(it) }
        }
    }

    override fun onCleared() {
        splitInstallManager.unregisterListener(LoggingStateListener)

        disposables.clear()
    }

    /**
     * A stateless listener that only logs each session status it receives.
     */
    object LoggingStateListener: SplitInstallStateUpdatedListener {
        override fun onStateUpdate(state: SplitInstallSessionState) {
            Logger.log(state.status().toString())
        }
    }
}
