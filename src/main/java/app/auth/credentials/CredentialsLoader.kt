/*
 * Wraps the Rx call authManager.confirmForgotPassword in a suspend function. The subscription is
 * stored in disposables, and whichever handler fires first resumes the waiting coroutine with the
 * result or the error.
 */
package app.auth.credentials

import app.progress.BaseViewModel
import app.auth.AuthManager
import app.auth.PasswordResetResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import io.reactivex.functions.Consumer

class CredentialsLoader(
    private val authManager: AuthManager
) : BaseViewModel() {

    /**
     * Suspends until the call emits. The three arguments are passed through unchanged, and a
     * failure is rethrown from this call.
     */
    suspend fun loginWithCredentials(
        id: String,
        password: String,
        confirmPassword: String
    ): PasswordResetResult = suspendCoroutine { cont ->
        disposables.add(
            authManager.confirmForgotPassword(id, password, confirmPassword)
                .subscribe(
                    LoginSuccessHandler(cont),
                    LoginErrorHandler(cont)
                )
        )
    }

    private class LoginSuccessHandler(
        private val cont: Continuation<PasswordResetResult>
    ) : Consumer<PasswordResetResult> {
        override fun accept(p0: PasswordResetResult) {
            cont.resume(p0)
        }
    }

    private class LoginErrorHandler(
        private val cont: Continuation<PasswordResetResult>
    ) : Consumer<Throwable> {
        override fun accept(p0: Throwable) {
            // The Throwable is rethrown at the caller's suspension point.
            cont.resumeWithException(p0)
        }
    }
}
