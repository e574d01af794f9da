package app.auth.token

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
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

  /**
   * Asks for a reset code for the e-mail address and emits the address once the code is on its way;
   * a refusal is posted as an error and nothing is emitted.
   */
  fun resetPassword(email: String): LiveData<String> = liveData {
    showProgress()
    try {
      val result = loadToken(email)
      if (result.error.isNullOrEmpty()) emit(email) else onError(result.error)
    } catch (e: Exception) {
      handleException(e)
    }
    hideProgress()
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
