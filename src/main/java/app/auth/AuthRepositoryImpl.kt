package app.auth

import android.app.Activity
import android.content.Intent

import com.amazonaws.mobile.client.UserStateDetails

import app.auth.cognito.AuthSubjects
import app.preferences.PreferenceStore2
import app.scheduler.SchedulerProvider

import io.reactivex.Single

import okhttp3.Request
import okhttp3.Response

/**
 * [AuthManager] backed by the AWS auth provider and the local token storage.
 */
class AuthRepositoryImpl(
    private val awsAuthProvider: AuthSubjects,
    authorizationRequest: w0.b.a.b,
    appAuthConfiguration: w0.b.a.a,
    private val schedulerProvider: SchedulerProvider,
    private val authDao: TokenStorage,
    private val preferenceHelper: PreferenceStore2,
    private val authApi: RefreshTokenService
) : AuthManager {

    override fun isSignedIn(): Boolean {
        return authDao.isSignedIn() && awsAuthProvider.isSignedIn()
    }

    override fun signOut(): Single<SignOutResult> {
        return awsAuthProvider.signOut()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSuccess {
                preferenceHelper.clearSession()
                authDao.clearToken()
            }
    }

    override fun retryWithToken(response: Response): Request? {
        if (preferenceHelper.getUserEmail() == "sampleapp") {
            val accessToken = awsAuthProvider.getAccessToken()
            authDao.setIdToken(accessToken)

            return response.request.newBuilder()
                .header("Authorization", "Bearer $accessToken").build()
        }
        // return null if the refresh token is blank
        val refreshToken = authDao.getRefreshToken()
        if (refreshToken.isBlank()) {
            return null
        }
        val newAuthResponse =
            authApi.refreshTokens(refreshToken, "refresh_token", "YOUR_CLIENT_ID")
                .execute()
        return newAuthResponse.body()?.let {
            if (newAuthResponse.isSuccessful) {
                authDao.setIdToken(null)
                response.request.newBuilder()
                    .header("Authorization", "Bearer null").build()
            } else {
                null
            }
        }
    }

    override fun signInWithPassword(userName: String, password: String): Single<AuthResult> {
        return awsAuthProvider.signIn(userName.trim(), password.trim())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSuccess { saveTokens(this, it) }
    }

    override fun signInWithWebUi(
        activity: Activity,
        identityProvider: String,
        browserPackage: String
    ): Single<AuthResult> {
        return awsAuthProvider.showSignIn(activity, identityProvider, browserPackage)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSuccess { saveTokens(this, it) }
    }

    override fun forgotPassword(email: String): Single<PasswordResetResult> {
        return awsAuthProvider.forgotPassword(email.trim())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    override fun confirmForgotPassword(email: String, code: String, password: String): Single<PasswordResetResult> {
        return awsAuthProvider.resetPassword(email.trim(), code.trim(), password.trim())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    override fun userState(): Single<UserStateDetails> {
        return awsAuthProvider.userState()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    companion object {
        fun saveTokens(repository: AuthRepositoryImpl, result: AuthResult) {
            result.tokenResponse?.let { repository.authDao.setIdToken(it.idToken); repository.authDao.setRefreshToken(it.refreshToken) }
        }
    }

    override fun handleRedirect(intent: Intent) {
        awsAuthProvider.handleRedirect(intent)
    }
}
