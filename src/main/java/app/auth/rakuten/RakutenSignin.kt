/*
 * Signs in through the Rakuten web UI opened in a browser that supports Custom Tabs, and reports
 * the outcome as LiveData. startRakutenAuthorization first finds such a browser package. It then
 * suspends in signInWithRakuten on authManager.signInWithWebUi until a handler resumes it. A
 * result carrying a token also sets the refresh-token preference in preferenceHelper before
 * resuming. The redirect from the web UI reaches authManager through onSignInCalledBack.
 */
package app.auth.rakuten

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.progress.BaseViewModel
import app.auth.AuthManager
import app.auth.AuthResult
import app.preferences.PreferenceStore2
import jp.quaneria.QuaneRiaApp
import jp.quaneria.ui.login.start.rakuten.SigninRakutenActivity
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import io.reactivex.functions.Consumer

class RakutenSignin(
    private val context: QuaneRiaApp,
    private val authManager: AuthManager,
    private val preferenceHelper: PreferenceStore2
) : BaseViewModel() {

    // package of the first browser that also offers a Custom Tabs service
    suspend fun findCustomTabsPackage(): String {
        val packageManager = context.packageManager
        // An http URI with an empty host matches apps that open browsable web links, so the query
        // lists installed browsers.
        val activityIntent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))
        val pkgs = packageManager.queryIntentActivities(
            activityIntent,
            0
        )
        val validPkgs = ArrayList<ResolveInfo>()

        pkgs.forEach {
            val serviceIntent = Intent()
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.`package` = it.activityInfo.packageName
            // A non-null ResolveInfo means the package exports the Custom Tabs service; other
            // packages are dropped.
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                validPkgs.add(it)
            }
        }

        if (validPkgs.size > 0) {
            // The first match in the package manager's result order wins.
            return validPkgs[0].activityInfo.packageName
        } else {
            // When no such browser exists, startRakutenAuthorization catches this and emits it as
            // the error.
            throw UnsupportedOperationException()
        }
    }

    suspend fun signInWithRakuten(activity: SigninRakutenActivity, rewardId: String): AuthResult = suspendCancellableCoroutine { cont ->
        disposables.add(
            authManager.signInWithWebUi(activity, "Rakuten", rewardId)
                .subscribe(
                    SigninSuccessHandler(cont, this, activity, rewardId),
                    SigninErrorHandler(cont)
                )
        )
    }

    /**
     * Signs in with the Rakuten web UI in the first Custom Tabs browser and emits the outcome once:
     * data holds a result with tokens, error holds what went wrong (no such browser included).
     */
    fun startRakutenAuthorization(activity: SigninRakutenActivity): LiveData<SigninResult> = liveData {
        showProgress()
        try {
            // The browser package name found here is passed to signInWithRakuten as its rewardId
            // argument.
            val result = signInWithRakuten(activity, findCustomTabsPackage())
            // A result without tokenResponse becomes an error whose message is result.error.
            emit(if (result.tokenResponse != null) SigninResult(result, null) else SigninResult(null, Exception(result.error)))
        } catch (e: Exception) {
            emit(SigninResult(null, e))
        }
        // Runs after both branches, because every Exception is caught above.
        hideProgress()
    }

    /** Hands the web UI's redirect back to the auth client, which completes the pending sign-in. */
    fun onSignInCalledBack(intent: Intent) = authManager.handleRedirect(intent)

    class SigninResult(val data: AuthResult?, val error: Throwable?)

    private class SigninSuccessHandler(
        private val cont: CancellableContinuation<AuthResult>,
        private val rakutenSignin: RakutenSignin,
        activity: SigninRakutenActivity,
        rewardId: String
    ) : Consumer<AuthResult> {
        override fun accept(p0: AuthResult) {
            if (p0.tokenResponse != null) {
                // Set before the coroutine resumes, so the preference is written by the time the
                // caller sees the result.
                rakutenSignin.preferenceHelper.setRefreshToken("Rakuten")
            }
            // Resumes only if the coroutine is still waiting, meaning it was not cancelled or
            // already resumed.
            if (cont.isActive) {
                cont.resume(p0)
            }
        }
    }

    private class SigninErrorHandler(
        private val cont: CancellableContinuation<AuthResult>
    ) : Consumer<Throwable> {
        override fun accept(p0: Throwable) {
            cont.resumeWithException(p0)
        }
    }
}
