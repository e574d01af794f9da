/*
 * Works out which user state the splash screen should act on and publishes it once through a
 * LiveData. The liveData block first waits for the auth manager's user state, which arrives after
 * a two-second delay. It then emits FIRST_LAUNCHED on a first launch, the resolved state if it is
 * known, or otherwise signs out and emits SIGNED_OUT. Each Rx subscription is bridged to a
 * coroutine through suspendCoroutine and one of four Consumer handlers, and is added to
 * disposables.
 */
package jp.quaneria.ui.splash

import androidx.lifecycle.liveData
import app.auth.AuthManager
import app.preferences.PreferenceStore2
import app.progress.BaseViewModel
import com.amazonaws.mobile.client.UserStateDetails
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import logging.core.DebugLog

class SplashViewModel(
    private val authManager: AuthManager,
    preferenceHelper: PreferenceStore2
) : BaseViewModel() {

    /**
     * The block runs when the LiveData first gets an active observer. An exception from either
     * wait goes to handleException, and nothing is emitted.
     */
    val quaneRiaUserState =
        liveData<QuaneRiaUserState> {
            try {
                val state = awaitDelayedState()
                // A first launch overrides the fetched state, but the two-second wait still
                // happens before this check.
                if (preferenceHelper.isFirstLaunch()) {
                    emit(QuaneRiaUserState.FIRST_LAUNCHED)
                } else if (state != QuaneRiaUserState.UNKNOWN) {
                    emit(state)
                } else {
                    val transState = fetchCognitoState()
                    emit(transState)
                }
            } catch (e: Exception) {
                handleException(e)
            }
        }

    /**
     * Any success value from signOut becomes SIGNED_OUT, and an error resumes the coroutine by
     * throwing that error.
     */
    private suspend fun fetchCognitoState() = suspendCoroutine<QuaneRiaUserState> { continuation ->
        authManager.signOut().subscribe(SignedOutHandler(continuation), AuthErrorHandler(continuation))
            .also { disposables.add(it) }
    }

    private suspend fun awaitDelayedState() = suspendCoroutine<QuaneRiaUserState> { continuation ->
        // Takes the user state only after a two-second delay.
        authManager.userState().delay(2, TimeUnit.SECONDS)
            .subscribe(UserStateHandler(continuation), StateErrorHandler(continuation))
            .also { disposables.add(it) }
    }

    /**
     * UNKNOWN is never emitted; when it comes back from the user state, it triggers the sign-out
     * path instead.
     */
    enum class QuaneRiaUserState {
        SIGNED_OUT,
        SIGNED_IN,
        FIRST_LAUNCHED,
        UNKNOWN
    }

    /**
     * Ignores the emitted value, so any success from signOut counts as signed out.
     */
    class SignedOutHandler<T>(private val continuation: Continuation<QuaneRiaUserState>) : Consumer<T> {
        override fun accept(t: T?) {
            continuation.resume(QuaneRiaUserState.SIGNED_OUT)
        }
    }

    /**
     * Casts the value to Throwable, as Rx error consumers receive; the coroutine then rethrows it
     * at the suspension point.
     */
    class AuthErrorHandler<T>(private val continuation: Continuation<QuaneRiaUserState>) : Consumer<T> {
        override fun accept(t: T?) {
            continuation.resumeWithException(t as Throwable)
        }
    }

    /**
     * Expects UserStateDetails items and maps the state by its enum position rather than its name.
     */
    class UserStateHandler<T>(private val continuation: Continuation<QuaneRiaUserState>) : Consumer<T> {
        override fun accept(t: T?) {
            val state =
                (t as UserStateDetails).userState
            DebugLog.debug("User State of Cognito: $state.")
            if (state != null) {
                // Cognito states with ordinal 0, 2 and 3 count as signed in, 4 as signed out.
                when (state.ordinal) {
                    0, 2, 3 ->
                        continuation.resume(QuaneRiaUserState.SIGNED_IN)
                    4 ->
                        continuation.resume(QuaneRiaUserState.SIGNED_OUT)
                    else ->
                        continuation.resume(QuaneRiaUserState.UNKNOWN)
                }
            }
        }
    }

    /**
     * Bridges the same way as AuthErrorHandler, but for errors from the delayed user state stream.
     */
    class StateErrorHandler<T>(private val continuation: Continuation<QuaneRiaUserState>) : Consumer<T> {
        override fun accept(t: T?) {
            continuation.resumeWithException(t as Throwable)
        }
    }
}
