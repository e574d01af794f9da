package jp.quaneria.ui.login

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.liveData
import b1.a.a
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.PasswordResetRequiredException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import jp.quaneria.R

fun LoginViewModel.signIn(email: String, password: String) = liveData<Any> {
    (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).let {
        // Capabilities are null when there is no active network, which takes the no-connection
        // branch below.
        it.getNetworkCapabilities(it.activeNetwork)?.let { networkCapabilities ->
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                a.a("Internet connection is available")
            } else {
                showError(context!!.resources.getString(R.string.login_error_message_no_internet_connection))
                return@liveData
            }
        } ?: run {
            showError(context!!.resources.getString(R.string.login_error_message_no_internet_connection))
            return@liveData
        }
    }

    // Shown only after the connectivity check, because the early returns skip hideLoading.
    showLoading()
    try {
        val authResult = login(email, password)
        // A token response takes precedence, and the error is only read when no token is present.
        authResult.tokenResponse?.let {
            preferenceHelper.setLoginProvider("quaneria")
            emit(authResult)
        } ?: authResult.error?.let { error ->
            authResult.throwable?.cause?.let {
                when (it) {
                    is PasswordResetRequiredException, is UserNotFoundException -> {
                        a.a("${authResult.throwable}")
                        // For reset-required or unknown users, the profile result is emitted only
                        // when its error is null or empty.
                        val passwordResetResult = fetchProfile(email)
                        if (passwordResetResult.error.isNullOrEmpty()) {
                            emit(passwordResetResult)
                        } else {
                            showError(error)
                        }
                    }
                    is NotAuthorizedException -> showError(context!!.resources.getString(R.string.error_message_user_not_found))
                    else -> showError(context!!.resources.getString(R.string.error_message_no_internet_connection))
                }
            } ?: showError(error)
        }
    } catch (e: Exception) {
        // Caught here so that hideLoading below still runs when login or fetchProfile throws.
        handleException(e)
    }
    hideLoading()
}
