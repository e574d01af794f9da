package app.auth.token

import app.progress.BaseViewModel
import app.auth.AuthManager
import app.auth.PasswordResetResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import io.reactivex.functions.Consumer

class TokenLoader (
  private val authManager: AuthManager
): BaseViewModel() {

  /**
   * Bridges the subscription to a suspend call: the caller waits until one handler fires, and the
   * subscription is held in disposables.
   */
  suspend fun loadToken(
      id: String
  ): PasswordResetResult = suspendCoroutine { cont ->
    disposables.add(
        authManager.forgotPassword(id)
            .subscribe(
                PasswordResetSuccessHandler(cont),
                PasswordResetErrorHandler(cont)
            )
    )
  }

  private class PasswordResetSuccessHandler(
      private val cont: Continuation<PasswordResetResult>
  ): Consumer<PasswordResetResult> {
    override fun accept(p0: PasswordResetResult) {
      cont.resume(p0)
    }
  }

  private class PasswordResetErrorHandler(
      private val cont: Continuation<PasswordResetResult>
  ): Consumer<Throwable> {
    override fun accept(p0: Throwable) {
      // The failure is rethrown at the caller's suspension point.
      cont.resumeWithException(p0)
    }
  }
}
