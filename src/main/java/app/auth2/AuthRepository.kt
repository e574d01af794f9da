/*
 * Turns AuthManager's subscription-based calls into suspend functions. Each method subscribes once
 * and suspends until the stream emits or fails. A value resumes the caller with that result, and
 * an error is rethrown at the call site. The subscription is added to the disposables inherited
 * from BaseViewModel, so its lifetime follows that container.
 */
package app.auth2

import app.auth.AuthManager
import app.auth.AuthResult
import app.auth.PasswordResetResult
import app.preferences.PreferenceStore2
import app.progress.BaseViewModel
import jp.quaneria.QuaneRiaApp
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AuthRepository(
    val context: QuaneRiaApp,
    val authManager: AuthManager,
    val preferenceHelper: PreferenceStore2,

    ) : BaseViewModel() {

    /**
     * Sends the email to forgotPassword and returns the PasswordResetResult it emits.
     */
    suspend fun fetchProfile(email: String): PasswordResetResult =
        suspendCoroutine { cont ->
            val subscription = authManager.forgotPassword(email)
                .subscribe(
                    { cont.resume(it) },
                    { cont.resumeWithException(it) })
            disposables.add(subscription)
        }

    suspend fun login(username: String, password: String): AuthResult =
        suspendCoroutine { cont ->
            val subscription = authManager.signInWithPassword(username, password)
                .subscribe(
                    { cont.resume(it) },
                    { cont.resumeWithException(it) })
            disposables.add(subscription)
        }
}
