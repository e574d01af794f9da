/*
 * Implements AuthManager by handing sign-in, sign-out, password reset and user-state calls to the
 * AWS auth provider, subscribing on the io scheduler and delivering results on the ui scheduler.
 * Both sign-in paths pass each result to saveTokens, which writes the id and refresh tokens into
 * authDao. Sign-out clears the session preferences and the stored tokens. retryWithToken is a
 * blocking path that rebuilds a failed request with a new bearer token, taken either from the
 * provider or from the refresh endpoint.
 */
package app.auth

import android.app.Activity
import android.content.Intent

import com.amazonaws.mobile.client.UserStateDetails

import app.auth.cognito.AuthSubjects
import app.preferences.PreferenceStore2
import app.scheduler.SchedulerProvider

import io.reactivex.Observable

import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationRequest

import okhttp3.Request
import okhttp3.Response

/**
 * [AuthManager] backed by the AWS auth provider and the local token storage.
 */
class AuthRepositoryImpl(
    private val awsAuthProvider: AuthSubjects,
    authorizationRequest: AuthorizationRequest,
    appAuthConfiguration: AppAuthConfiguration,
    private val schedulerProvider: SchedulerProvider,
    private val authDao: TokenStorage,
    private val preferenceHelper: PreferenceStore2,
    private val authApi: RefreshTokenService
) : AuthManager {

    override fun isSignedIn(): Boolean {
        // Both must agree, so a provider session with cleared local tokens still reports signed
        // out.
        return authDao.isSignedIn() && awsAuthProvider.isSignedIn()
    }

    override fun signOut(): Observable<SignOutResult> {
        return awsAuthProvider.signOut()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnNext {
                preferenceHelper.clearSession()
                authDao.clearTokens()
            }
    }

    override fun retryWithToken(response: Response): Request? {
        // For this fixed user value, the provider's access token is stored and used directly, and
        // no refresh call is made.
        if (preferenceHelper.getUserEmail() == "sampleapp") {
            val accessToken = awsAuthProvider.getAccessToken()
            authDao.setIdToken(accessToken)

            // Copies the original request and replaces only its Authorization header.
            return response.request().newBuilder()
                .header("Authorization", "Bearer $accessToken").build()
        }
        // return null if the refresh token is blank
        val refreshToken = authDao.getRefreshToken()
        if (refreshToken.isBlank()) {
            return null
        }
        // execute() blocks the thread that called retryWithToken until the refresh call returns.
        val newAuthResponse =
            authApi.refreshTokens(refreshToken, "refresh_token", "YOUR_CLIENT_ID")
                .execute()
        // A null body or a non-successful response gives null, so no retried request is built.
        return newAuthResponse.body()?.let {
            if (newAuthResponse.isSuccessful) {
                authDao.setIdToken(it.idToken)
                response.request().newBuilder()
                    .header("Authorization", "Bearer ${it.idToken}").build()
            } else {
                null
            }
        }
    }

    override fun signInWithPassword(userName: String, password: String): Observable<AuthResult> {
        // Trimming means leading or trailing spaces in the name or password are never sent.
        return awsAuthProvider.signInWithPassword(userName.trim(), password.trim())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnNext { saveTokens(this, it) }
    }

    override fun signInWithWebUi(
        activity: Activity,
        identityProvider: String,
        browserPackage: String
    ): Observable<AuthResult> {
        return awsAuthProvider.signInWithWebUi(activity, identityProvider, browserPackage)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnNext { saveTokens(this, it) }
    }

    override fun forgotPassword(email: String): Observable<PasswordResetResult> {
        return awsAuthProvider.forgotPassword(email.trim())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    override fun confirmForgotPassword(email: String, code: String, password: String): Observable<PasswordResetResult> {
        return awsAuthProvider.confirmForgotPassword(email.trim(), code.trim(), password.trim())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    override fun userState(): Observable<UserStateDetails> {
        return awsAuthProvider.userState()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    companion object {
        /**
         * A null tokenResponse stores nothing; otherwise the id token is written before the
         * refresh token.
         */
        fun saveTokens(repository: AuthRepositoryImpl, result: AuthResult) {
            result.tokenResponse?.let { repository.authDao.setIdToken(it.idToken); repository.authDao.setRefreshToken(it.refreshToken) }
        }
    }

    override fun handleRedirect(intent: Intent) {
        awsAuthProvider.handleRedirect(intent)
    }
}
