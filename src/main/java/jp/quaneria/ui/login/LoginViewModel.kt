/*
 * Builds LiveData that signs a user in, after first checking that the active network can reach the
 * internet. The block runs the network check, then showProgress, login and hideProgress in that
 * order. Results are emitted, while failures go through onError or handleException.
 */
package jp.quaneria.ui.login

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.liveData
import app.auth2.AuthRepository
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.PasswordResetRequiredException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import jp.quaneria.R
import timber.log.Timber

fun AuthRepository.signIn(email: String, password: String) = liveData<Any> {
    (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).let {
        // A missing active network gives null capabilities and takes the elvis branch. A connected
        // network that is not yet validated is also treated as offline.
        it.getNetworkCapabilities(it.activeNetwork)?.let { networkCapabilities ->
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                Timber.d("Internet connection is available")
            } else {
                onError(context!!.resources.getString(R.string.login_error_message_no_internet_connection))
                // Returning here ends the block before showProgress, so no progress is shown for
                // an offline attempt.
                return@liveData
            }
        } ?: run {
            onError(context!!.resources.getString(R.string.login_error_message_no_internet_connection))
            return@liveData
        }
    }

    showProgress()
    try {
        val authResult = login(email, password)
        // A non-null tokenResponse is the success case. The elvis chain after it only runs when
        // tokenResponse is null.
        authResult.tokenResponse?.let {
            preferenceHelper.setRefreshToken("quaneria")
            emit(authResult)
        } ?: authResult.error?.let { error ->
            authResult.throwable?.cause?.let {
                when (it) {
                    is PasswordResetRequiredException, is UserNotFoundException -> {
                        Timber.d("${authResult.throwable}")
                        // For these two causes, a profile lookup by email is tried. Its result is
                        // emitted only when it carries no error text; otherwise the original login
                        // error is reported.
                        val passwordResetResult = fetchProfile(email)
                        if (passwordResetResult.error.isNullOrEmpty()) {
                            emit(passwordResetResult)
                        } else {
                            onError(error)
                        }
                    }
                    is NotAuthorizedException -> onError(context!!.resources.getString(R.string.error_message_user_not_found))
                    else -> onError(context!!.resources.getString(R.string.error_message_no_internet_connection))
                }
            } ?: onError(error)
        }
    } catch (e: Exception) {
        handleException(e)
    }
    // Reached after every success or error branch, and after handleException returns.
    hideProgress()
}
