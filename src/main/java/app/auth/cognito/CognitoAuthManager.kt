/*
 * Wraps the AWSMobileClient singleton for hosted web UI and password sign-in, password reset,
 * sign-out, redirect handling, token access and sign-in state checks. Each asynchronous method
 * creates its own ReplaySubject, hands the client a callback that writes to it, and returns the
 * subject at once. The callbacks turn client results into AuthResult or PasswordResetResult items.
 * Some failures arrive as failure items and others end the subject with onError. Construction
 * calls userState(), which starts client initialization before any other method runs. Every method
 * goes through AWSMobileClient.getInstance(), so they all share that singleton's signed-in state
 * and tokens.
 */
package app.auth.cognito

import android.app.Activity
import android.content.Intent
import app.auth.AuthResult
import app.auth.PasswordResetResult
import app.auth.SignOutResult
import app.preferences.PreferenceStore
import app.health.AppInfoKt
import app.preferences.PreferenceStore2
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.HostedUIOptions
import com.amazonaws.mobile.client.SignInUIOptions
import com.amazonaws.mobile.client.SignOutOptions
import com.amazonaws.mobile.client.UserState
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.client.results.ForgotPasswordResult
import com.amazonaws.mobile.client.results.ForgotPasswordState
import com.amazonaws.mobile.client.results.SignInResult
import com.amazonaws.mobile.client.results.SignInState
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException
import com.amazonaws.services.cognitoidentityprovider.model.InvalidPasswordException
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.PasswordResetRequiredException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject
import jp.quaneria.QuaneRiaApp
import jp.quaneria.R
import timber.log.Timber

/***
 * Serves as a wrapper for Amazon's Cognito mobile SDK.
 */
class CognitoAuthManager(
    private val context: QuaneRiaApp,
    @JvmField val preferenceHelper: PreferenceStore2
) : AuthSubjects {

    init {
        // Initializes the AWSMobileClient
        userState()
    }

    /**
     * A ReplaySubject keeps the result for subscribers attached after it emits, since the
     * client may answer before the caller subscribes.
     */
    override fun signInWithWebUi(activity: Activity, identityProvider: String, browserPackage: String): Subject<AuthResult> {
        // A new subject is made on each call, so concurrent sign-ins never share a stream.
        val subject = ReplaySubject.create<AuthResult>()

        // Define the Hosted UI options
        val hostedUIOptions = HostedUIOptions.builder()
            .scopes("openid")
            .identityProvider(identityProvider)
            .build()

        // The hosted UI asks only for the openid scope with the chosen identity provider, and
        // browserPackage selects the browser the client opens for the sign-in page.
        val options = SignInUIOptions.builder()
            .hostedUIOptions(hostedUIOptions)
            .browserPackage(browserPackage)
            .build()
        AWSMobileClient.getInstance().showSignIn(activity, options, object : Callback<UserStateDetails> {
            override fun onResult(result: UserStateDetails?) {
                Timber.d("Show Sign in Result " + result?.userState)
                // A null result returns early, so subscribers get no item and no terminal event.
                if (result == null) {
                    return
                }
                // Any state other than SIGNED_IN signs out again and emits a failure result on
                // this subject.
                when (result.userState) {
                    UserState.SIGNED_IN -> {
                        // On success this class emits nothing itself, because the result on
                        // subject is left to the SignInCallback created in fetchTokens.
                        fetchTokens(subject)
                    }
                    else -> {
                        // The subject returned by signOut() is not observed here, so sign-out runs
                        // alongside the failure item. The failure message is the state name, for
                        // example "SIGNED_OUT".
                        signOut()
                        subject.onNext(
                            AuthResult.fromThrowable(
                                Throwable(result.userState.toString())
                            )
                        )
                    }
                }
            }

            override fun onError(e: Exception?) {
                // A non-null error ends the subject with onError, unlike signInWithPassword, which
                // turns errors into items. A null error leaves the subject silent.
                if (e != null) {
                    subject.onError(e)
                }
            }
        })
        return subject
    }

    override fun signInWithPassword(userName: String, password: String): Subject<AuthResult> {
        val subject = ReplaySubject.create<AuthResult>()

        // The User-Agent string is sent with the sign-in request as the map argument of signIn.
        val mapHeaders = mapOf("User-Agent" to AppInfoKt.getUserAgent(context))

        AWSMobileClient.getInstance().signIn(userName, password, mapHeaders, object : Callback<SignInResult> {
            override fun onResult(result: SignInResult?) {
                Timber.d("Sign in Result " + result?.signInState)
                // A null result makes result?.signInState null and falls into the else branch,
                // producing a failure whose message is "null". A state such as
                // NEW_PASSWORD_REQUIRED yields a failure with that name as its message.
                when (result?.signInState) {
                    // The token fetch and the attribute fetch start back to back with no ordering
                    // between their callbacks.
                    SignInState.DONE -> {
                        // fetch cognito claims
                        fetchTokens(subject)
                        // fetch cognito user attributes
                        AWSMobileClient.getInstance().getUserAttributes(UserAttributesCallback(this@CognitoAuthManager))
                    }
                    else ->
                        subject.onNext(
                            AuthResult.fromThrowable(
                                Throwable(result?.signInState.toString())
                            )
                        )
                }
            }

            override fun onError(e: Exception?) {
                Timber.d("Sign in error " + e)
                // Errors become failure items instead of onError, so the subject stays open.
                // errorMessageFor runs with isEmailFlow false, and the original exception is kept
                // as the cause.
                subject.onNext(AuthResult.fromThrowable(Throwable(errorMessageFor(e), e)))
            }
        })
        return subject
    }

    /**
     * Both sign-in paths use this, so their success results come from the same callback type.
     */
    private fun fetchTokens(subject: Subject<AuthResult>) {
        AWSMobileClient.getInstance().getTokens(SignInCallback(this, subject))
    }

    override fun forgotPassword(email: String): Subject<PasswordResetResult> {
        val subject = ReplaySubject.create<PasswordResetResult>()

        AWSMobileClient.getInstance().forgotPassword(
            email,
            emptyMap<String, String>(),
            object : Callback<ForgotPasswordResult> {
                override fun onResult(result: ForgotPasswordResult?) {
                    // A null result emits nothing on the subject.
                    if (result == null) {
                        return
                    }
                    // Both CONFIRMATION_CODE, meaning a code was sent, and DONE count as success.
                    // Any other state emits a failure Throwable with no message.
                    when (result.state) {
                        ForgotPasswordState.CONFIRMATION_CODE,
                        ForgotPasswordState.DONE -> {
                            val fromForgotPasswordResult =
                                PasswordResetResult.fromForgotPasswordResult(result)
                            subject.onNext(fromForgotPasswordResult)
                        }
                        else -> subject.onNext(PasswordResetResult.fromThrowable(Throwable()))
                    }
                }

                override fun onError(e: Exception?) {
                    when (e) {
                        null -> Timber.d("Forgot Password Error null")
                        else -> Timber.d("Forgot Password Error ${e.message}")
                    }

                    // isEmailFlow true makes UserNotFoundException map to failed_email_txt instead
                    // of error_message_user_not_found.
                    val errorResponseMessage = errorMessageFor(e, true)
                    // The error is emitted as an item even when e is null, in which case the
                    // message is error_message_undefined.
                    subject.onNext(PasswordResetResult.fromThrowable(Throwable(errorResponseMessage)))
                }
            }
        )
        return subject
    }

    override fun confirmForgotPassword(email: String, code: String, password: String): Subject<PasswordResetResult> {
        val subject = ReplaySubject.create<PasswordResetResult>()

        // The client is given the new password first and the code second, so the order of these
        // arguments matters.
        AWSMobileClient.getInstance().confirmForgotPassword(
            password,
            code,
            object : Callback<ForgotPasswordResult> {
                override fun onResult(result: ForgotPasswordResult?) {
                    if (result == null) {
                        return
                    }
                    // CONFIRMATION_CODE and DONE produce the same item. Any other state produces a
                    // failure with no message.
                    when (result.state) {
                        ForgotPasswordState.CONFIRMATION_CODE -> {
                            val fromForgotPasswordResult =
                                PasswordResetResult.fromForgotPasswordResult(result)
                            subject.onNext(fromForgotPasswordResult)
                        }
                        ForgotPasswordState.DONE -> {
                            val fromForgotPasswordResult = PasswordResetResult.fromForgotPasswordResult(result)
                            subject.onNext(fromForgotPasswordResult)
                        }
                        else -> subject.onNext(PasswordResetResult.fromThrowable(Throwable()))
                    }
                }

                override fun onError(e: Exception?) {
                    when (e) {
                        null -> Timber.d("Reset Password Error null")
                        else -> Timber.d("Reset Password Error ${e.message}")
                    }
                    // Unlike forgotPassword, a non-null error ends the subject with onError, so
                    // subscribers need an error handler. A null error emits nothing.
                    if (e != null) {
                        val errorResponseMessage = errorMessageFor(e)
                        subject.onError(Exception(errorResponseMessage))
                    }
                }
            }
        )
        return subject
    }

    /**
     * The first matching exception type wins, and null or unlisted exceptions give
     * error_message_undefined. Only an exact false isEmailFlow selects user_not_found. For
     * example, a UserNotFoundException with isEmailFlow null gives failed_email_txt, because null
     * == false is false.
     */
    fun errorMessageFor(e: Exception?, isEmailFlow: Boolean? = false): String {
        return when {
            e is PasswordResetRequiredException ->
                context.resources.getString(R.string.error_message_invalid_parameter)
            e is InvalidParameterException ->
                context.resources.getString(R.string.error_message_invalid_parameter)
            e is InvalidPasswordException ->
                context.resources.getString(R.string.error_message_invalid_password)
            e is UserNotFoundException -> {
                if (isEmailFlow == false) context.resources.getString(R.string.error_message_user_not_found)
                else context.resources.getString(R.string.failed_email_txt)
            }
            e is NotAuthorizedException ->
                context.resources.getString(R.string.error_message_user_not_authorized)
            e is CodeMismatchException ->
                context.resources.getString(R.string.error_message_verification_code_mismatch)
            e is ExpiredCodeException ->
                context.resources.getString(R.string.error_message_verification_code_expired)
            e is UsernameExistsException ->
                context.resources.getString(R.string.error_message_user_exists)
            e is UserNotConfirmedException ->
                context.resources.getString(R.string.error_message_user_not_confirmed)
            else -> context.resources.getString(R.string.error_message_undefined)
        }
    }

    override fun signOut(): Subject<SignOutResult> {
        val subject = ReplaySubject.create<SignOutResult>()

        // If the stored user email equals the literal string, tokens are invalidated. Any other
        // value signs out globally.
        val signOutOptions = SignOutOptions.builder().let {
            when (preferenceHelper.getUserEmail()) {
                "quaneria" -> it.invalidateTokens(true).build()
                else -> it.signOutGlobally(true).build()
            }
        }

        // SignOutCallback completes the returned subject.
        AWSMobileClient.getInstance().signOut(signOutOptions, SignOutCallback(subject))

        return subject
    }

    override fun handleRedirect(intent: Intent) {
        // Passes the hosted UI or OAuth2 redirect back to the Cognito client
        AWSMobileClient.getInstance().handleAuthResponse(intent)
    }

    /**
     * Each call runs initialize again with a fresh subject. The constructor's call discards its
     * subject, so only later callers can observe an initialization result.
     */
    override fun userState(): Subject<UserStateDetails> {
        val subject = ReplaySubject.create<UserStateDetails>()
        AWSMobileClient.getInstance().initialize(
            context.applicationContext,
            AWSConfiguration(context.applicationContext),
            InitCallback(subject)
        )

        return subject
    }

    /**
     * This returns the ID token's string. It reads the tokens synchronously with no catch, so any
     * exception from the client reaches the caller.
     */
    override fun getAccessToken(): String =
            AWSMobileClient.getInstance().tokens.idToken.tokenString

    override fun isSignedIn(): Boolean = try {
            val currentUserState = AWSMobileClient.getInstance().currentUserState().userState
            // An unlisted state throws inside the try and is caught below, so it returns false.
            when (currentUserState) {
                UserState.SIGNED_IN -> true
                UserState.GUEST -> false
                // The two token-invalid signed-out states return true, so callers treat them as
                // signed in.
                UserState.SIGNED_OUT_USER_POOLS_TOKENS_INVALID,
                UserState.SIGNED_OUT_FEDERATED_TOKENS_INVALID -> true
                UserState.SIGNED_OUT -> false
                else -> throw IllegalStateException("Unknown user state, please report this exception")
            }
        } catch (e: Throwable) {
            // any failure counts as signed out
            false
        }
}
